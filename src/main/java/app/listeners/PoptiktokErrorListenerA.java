package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;

/** Empty error handler — REST request failures silently ignored. */
public class PoptiktokErrorListenerA implements c.a.b.r.a_2 {
    public PoptiktokErrorListenerA(poptiktok activity) {
    }

    /**
     * Failures change nothing and the activity argument is not kept.
     */
    @Override public void a(c.a.b.v volleyError) { }
}
