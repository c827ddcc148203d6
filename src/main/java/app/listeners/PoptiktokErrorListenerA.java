package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Empty error handler — REST request failures silently ignored. */
public class PoptiktokErrorListenerA implements Response.ErrorListener {
    public PoptiktokErrorListenerA(poptiktok activity) {
    }

    /**
     * Failures change nothing and the activity argument is not kept.
     */
    @Override public void onErrorResponse(VolleyError volleyError) { }
}
