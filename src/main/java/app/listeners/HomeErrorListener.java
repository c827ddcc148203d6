/*
 * Volley error handler for acthome requests; its callback ignores every error, so a failed request
 * leaves the screen unchanged.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeErrorListener implements Response.ErrorListener {
    public HomeErrorListener(acthome activity) {}

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
