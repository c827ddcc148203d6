/*
 * Volley error listener that ignores every error, so a failed request has no visible effect; the
 * activity argument is unused.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SilentErrorListener implements Response.ErrorListener {

    public SilentErrorListener(cattiktok activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
