package app.listeners;

import com.belvilix.allvideostatus.activity.Back;

/** Empty error handler — REST request failures silently ignored. */
public class BackErrorListener implements c.a.b.r.a_2 {
    public BackErrorListener(Back activity) {
    }

    /**
     * Failures change nothing and the activity argument is not kept.
     */
    @Override public void a(c.a.b.v volleyError) { }
}
