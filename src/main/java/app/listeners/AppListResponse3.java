/*
 * Volley success listener that parses an app-list JSON string into VideoData entries and appends
 * them to the static acthome.items list, after first saving the raw text in actsplsh.appTag. The
 * constructor argument is not stored.
 */
package app.listeners;

import app.model.VideoData;

import com.belvilix.allvideostatus.activity.actsplsh;
import com.belvilix.allvideostatus.activity.acthome;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

// App list JSON response handler (splash variant)
public class AppListResponse3 implements Response.Listener {
    // Constructor referencing the home activity
    public AppListResponse3(acthome home) {
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        try {
            // Saved before parsing, so the raw text is kept even when it is not valid JSON.
            actsplsh.appTag = response;
            JSONArray jSONArray = new JSONObject(response).getJSONArray("data1");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VideoData data = new VideoData();
                data.title = jSONObject.getString("app_name");
                data.url = jSONObject.getString("package_name");
                data.thumbnail = jSONObject.getString("app_icon");
                data.path = jSONObject.getString("description");
                // A missing banner array throws JSONException here, outside the inner try, which
                // ends the loop; entries added before it stay in the list.
                JSONArray banner = jSONObject.getJSONArray("banner");
                try {
                    data.format = banner.getJSONObject(0).getString("banner_img");
                } catch (Exception e) {
                    data.format = "";
                }
                acthome.items.add(data);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
