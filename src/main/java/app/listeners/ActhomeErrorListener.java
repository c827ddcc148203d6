package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;

/** Empty error handler — REST request failures silently ignored. */
public class ActhomeErrorListener implements c.a.b.r.a_2 {
    public ActhomeErrorListener(acthome activity) {
    }

    /**
     * Failures change nothing and the activity argument is not kept.
     */
    @Override public void a(c.a.b.v volleyError) { }
}
