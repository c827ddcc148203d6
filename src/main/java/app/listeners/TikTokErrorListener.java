/*
 * Volley error handler for acttiktok requests whose callback does nothing, so errors reach neither
 * the screen nor a log.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acttiktok;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TikTokErrorListener implements Response.ErrorListener {
    public TikTokErrorListener(acttiktok activity) {}

    @Override
    public void onErrorResponse(VolleyError error) {}
}
