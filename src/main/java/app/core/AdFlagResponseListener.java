/*
 * Volley success handler: parses the response as a JSON string and, when its status field equals
 * true ignoring case, stores isadd_indownload = 1 in the private my_pref preferences. Any other
 * status leaves preferences untouched, and malformed JSON or a missing status is swallowed.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvilix.allvideostatus.utils.app;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class AdFlagResponseListener implements Response.Listener {
    public final app app;

    public AdFlagResponseListener(app app) {

        this.app = app;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject root = null;
        try {
            root = new JSONObject((String) response);
            String status = root.getString("status");
            if (status.equalsIgnoreCase("true")) {
                SharedPreferences.Editor pref = app.getSharedPreferences("my_pref", Context.MODE_PRIVATE).edit();
                pref.putInt("isadd_indownload", 1);
                pref.commit();
            }
        } catch (JSONException e) {
        }


    }
}
