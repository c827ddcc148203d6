/*
 * Turns the data1 array of a server response into VideoData entries and appends them to the static
 * acthome.items list. The Play Store click listeners later read that list by index.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

import app.model.VideoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Parses the 'data1' app list and appends each entry as a VideoData
 * to acthome.items. An entry without a banner image gets an empty one.
 */
public class AppListResponse2 implements Response.Listener {

    public AppListResponse2(poptiktok activity) {
    }

    @Override public void onResponse(Object response) {
        String responseText = (String) response;
        try {
            // A missing data1 key stops everything. So does an entry without app_name,
            // package_name, app_icon, description or banner, which throws JSONException and ends
            // the loop. Entries added before it stay in the list.
            JSONArray jSONArray = new JSONObject(responseText).getJSONArray("data1");
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VideoData videoData = new VideoData();
                videoData.title = jSONObject.getString("app_name");
                videoData.url = jSONObject.getString("package_name");
                videoData.thumbnail = jSONObject.getString("app_icon");
                videoData.path = jSONObject.getString("description");
                JSONArray jsonArray = jSONObject.getJSONArray("banner");

                // Only banner_img is optional. An empty banner array or a missing banner_img falls
                // into the catch and gives an empty format.
                try
                {
                    videoData.format = jsonArray.getJSONObject(0).getString("banner_img");
                }
                catch(Exception e){
                    videoData.format = "";
                }
                // The list is never cleared here, so each response adds to what earlier ones
                // appended.
                acthome.items.add(videoData);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
