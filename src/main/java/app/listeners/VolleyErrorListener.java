/*
 * Volley error callback for the splash screen with an empty body, so a failed request is dropped
 * with no retry or message.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belvilix.allvideostatus.activity.actsplsh;

public class VolleyErrorListener implements Response.ErrorListener {
    public VolleyErrorListener(actsplsh activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
