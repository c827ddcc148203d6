/*
 * Handles a successful video page request for one tab by parsing the response as JSON. It stores
 * the page's nextPageToken for that tab, which the paging callbacks compare with "0" to stop
 * paging. Each entry of "items" is appended as a ShareData to the tab's static list, with ad rows
 * mixed in. It then advances the shared pageOffset, clears the loading flag and passes the whole
 * list to addVideosFor, and a parse failure is routed to the error path.
 */
package app.anim;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ShareData;
import com.android.volley.Response;

public class VideoResponseListener
        implements Response.Listener {

    private final RelatedVideosFragment fragment;
    private final int position;

    public VideoResponseListener(RelatedVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Object respons) {
        String response = (String) respons;
        JSONObject resObj;

        try {
            Log.e("my_log", "onResponse: " + response);
            resObj = new JSONObject(response);

            if (position == RelatedVideosFragment.latestTab) {
                RelatedVideosFragment.latestPageToken = resObj.getString("nextPageToken");
            } else {
                RelatedVideosFragment.otherPageToken = resObj.getString("nextPageToken");
            }

            JSONArray array = resObj.getJSONArray("items");

            for (int i = 0; i < array.length(); i++) {
                // An ad placeholder is inserted after every four items
                if (position == RelatedVideosFragment.latestTab) {
                    RelatedVideosFragment.latestAdCounter++;
                    if (RelatedVideosFragment.latestAdCounter == 5) {
                        Log.e("ad_log", "onResponse: +ad");
                        ShareData d = new ShareData();
                        d.size = "ad";
                        d.title = "";
                        d.url = "";
                        d.thumbnail = "";
                        d.path = "";
                        d.format = "";
                        RelatedVideosFragment.latestVideos.add(d);
                        RelatedVideosFragment.latestAdCounter = 1;
                    }
                } else {
                    RelatedVideosFragment.otherAdCounter++;
                    if (RelatedVideosFragment.otherAdCounter == 5) {
                        Log.e("ad_log", "onResponse: +ad");
                        ShareData d = new ShareData();
                        d.size = "ad";
                        d.title = "";
                        d.url = "";
                        d.thumbnail = "";
                        d.path = "";
                        d.format = "";
                        RelatedVideosFragment.otherVideos.add(d);
                        RelatedVideosFragment.otherAdCounter = 1;
                    }
                }
                Log.e("ad_log", "onRespocccccccccccccccnse: +ad");
                JSONObject object = array.getJSONObject(i);

                // Fields are filled across names: title takes "id", url takes "video_thumb",
                // thumbnail takes "video_url", path takes "title" and format takes "language".
                // Real items get an empty size and ad rows "ad". A missing key throws
                // JSONException and ends in the catch block.
                ShareData d = new ShareData();
                d.size = "";
                d.title = object.getString("id");
                d.url = object.getString("video_thumb");
                d.thumbnail = object.getString("video_url");
                d.path = object.getString("title");
                d.format = object.getString("language");

                List<ShareData> dataToAdd = (position == RelatedVideosFragment.latestTab) ? RelatedVideosFragment.latestVideos : RelatedVideosFragment.otherVideos;
                dataToAdd.add(d);
            }

            // Cleared before the list is handed over, so a new page load may start.
            fragment.loading = false;

            if (position == RelatedVideosFragment.latestTab) {
                if (RelatedVideosFragment.latestFlag) {
                    // pageOffset is shared by both tabs and grows by the item count plus 4 or plus
                    // 6, alternating per tab through its flag. For example, two pages of 10 on the
                    // latest tab, starting with the flag false, add 16 and then 14.
                    RelatedVideosFragment.pageOffset += (array.length() + 4);
                    RelatedVideosFragment.latestFlag = false;
                } else {
                    RelatedVideosFragment.pageOffset += (array.length() + 6);
                    RelatedVideosFragment.latestFlag = true;
                }
            } else {
                if (RelatedVideosFragment.otherFlag) {
                    RelatedVideosFragment.pageOffset += (array.length() + 4);
                    RelatedVideosFragment.otherFlag = false;
                } else {
                    RelatedVideosFragment.pageOffset += (array.length() + 6);
                    RelatedVideosFragment.otherFlag = true;
                }
            }

            List<ShareData> listToAdd = (position == RelatedVideosFragment.latestTab) ? RelatedVideosFragment.latestVideos : RelatedVideosFragment.otherVideos;
            // The tab's full accumulated list is passed, not only this page's items.
            RelatedVideosFragment.addVideosFor(fragment, listToAdd, position);
        } catch (JSONException e) {
            e.printStackTrace();
            // The list parsed so far is handed over and the request ends as a failed one.
            RelatedVideosFragment.addVideosFor(fragment, (position == RelatedVideosFragment.latestTab) ? RelatedVideosFragment.latestVideos : RelatedVideosFragment.otherVideos, position);
            new VideoErrorListener(fragment, position).onErrorResponse(null);
        }
    }
}
