package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;

/**
 * Error callback that ignores every error. The activity argument is not kept.
 */
public class SilentVolleyErrorListener implements c.a.b.r.a_2 {

    public SilentVolleyErrorListener(cattiktok activity) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
