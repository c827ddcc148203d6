/*
 * Volley success listener that turns the data1 array of an app-list JSON reply into VideoData
 * entries on the shared static acthome.items list; the TikTok activity passed in is not kept.
 */
package app.listeners;

import app.model.VideoData;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

// App list response for the TikTok activity
public class AppListResponseListener implements Response.Listener {
    // Constructor referencing the TikTok activity
    public AppListResponseListener(acttiktok tikTok) {
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("data1");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VideoData data = new VideoData();
                // Fields are reused: url holds the package name, path the description and format
                // the first banner image.
                data.title = jSONObject.getString("app_name");
                data.url = jSONObject.getString("package_name");
                data.thumbnail = jSONObject.getString("app_icon");
                data.path = jSONObject.getString("description");
                JSONArray banner = jSONObject.getJSONArray("banner");
                try {
                    // An empty banner array or a first entry without banner_img leaves format as
                    // an empty string.
                    data.format = banner.getJSONObject(0).getString("banner_img");
                } catch (Exception e) {
                    data.format = "";
                }
                // Appended without clearing, so each reply adds to the entries left by earlier
                // ones.
                acthome.items.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
