/*
 * Stores the raw response text in the static actsplsh.appTag, but only when the text parses as a
 * JSON object.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.actsplsh;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/** Stores the response in actsplsh.appTag when it parses as a JSON object. */
public class ActhomeConfigResponse implements Response.Listener {

    public ActhomeConfigResponse(acthome activity) {
    }

    @Override public void onResponse(Object response) {
        String responseText = (String) response;
        try {
            // The parsed object is thrown away and only gates the store. Text that fails to parse
            // leaves appTag at its previous value.
            new JSONObject(responseText);
            actsplsh.appTag = responseText;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
