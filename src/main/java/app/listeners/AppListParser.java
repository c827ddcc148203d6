/*
 * Parses a Volley string response holding a JSON object whose "data1" array lists apps, builds one
 * VideoData per entry and appends each to the shared static list acthome.items. The fields are
 * mapped across as follows: app_name goes to title, package_name to url, app_icon to thumbnail,
 * description to path, and the first banner image to format. The constructor ignores its activity
 * argument.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

import app.model.VideoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

    public class AppListParser implements Response.Listener {

        public AppListParser(cattiktok activity) {
        }

        @Override
        public void onResponse(Object o) {
            // The cast expects the request to deliver a String, and the catch below handles only
            // JSONException.
            String response = (String) o;

            try {
                JSONObject app = new JSONObject(response);
                JSONArray data = app.getJSONArray("data1");
                VideoData videoData;
                for (int i = 0; i < data.length(); i++) {
                    JSONObject VideoResultsObject = data.getJSONObject(i);
                    videoData = new VideoData();
                    videoData.title = VideoResultsObject.getString("app_name");
                    videoData.url = VideoResultsObject.getString("package_name");
                    videoData.thumbnail = VideoResultsObject.getString("app_icon");
                    videoData.path = VideoResultsObject.getString("description");

                    // A missing "banner" key throws here, outside the inner try, and ends the
                    // loop; entries added before it stay in acthome.items.
                    JSONArray banner = VideoResultsObject.getJSONArray("banner");
                    try {
                        // An empty banner array, or a first element without banner_img, sets
                        // format to an empty string instead of stopping the parse.
                        videoData.format = banner.getJSONObject(0).getString("banner_img");
                    } catch (Exception e) {
                        videoData.format = "";
                    }

                    // Items are appended to the existing list, so each response adds to whatever
                    // acthome.items already holds.
                    acthome.items.add(videoData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
