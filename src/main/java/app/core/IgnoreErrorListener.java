/*
 * Volley error listener that drops every error; its constructor argument is not kept.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belvilix.allvideostatus.utils.app;

public class IgnoreErrorListener implements Response.ErrorListener {

    public IgnoreErrorListener(app app) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
