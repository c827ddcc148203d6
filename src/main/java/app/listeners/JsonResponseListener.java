/*
 * Volley success callback for the splash screen; it stores the raw response text in the static
 * actsplsh.appTag.
 */
package app.listeners;

import com.android.volley.Response;
import com.belvilix.allvideostatus.activity.actsplsh;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseListener implements Response.Listener<String> {
    public JsonResponseListener(actsplsh activity) {
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only keep the response when it is valid JSON
            new JSONObject(response);
            actsplsh.appTag = response;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
