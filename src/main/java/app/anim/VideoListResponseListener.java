/*
 * Parses a successful video list response for one tab of RelatedVideosFragment2. It stores the
 * next page token and appends each item to the tab's static list, with ad placeholder rows mixed
 * in. It then frees the in-flight flag, adds to the shared loadCount and hands the whole list to
 * the fragment. The per-tab ad counters and loaded flags are static, so they carry over between
 * pages until RefreshListener resets the counters.
 */
package app.anim;

import android.util.Log;

import app.model.ShareData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class VideoListResponseListener implements Response.Listener {
    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public VideoListResponseListener(RelatedVideosFragment2 relatedVideosFragment2, int tabType) {
        this.fragment = relatedVideosFragment2;
        this.tabType = tabType;
    }

    /**
     * On a JSONException the trace is printed, the static list, with the items added before the
     * failure, is handed to the adapter and the request ends as a failed one.
     */
    @Override
    public void onResponse(Object response) {
        // The cast relies on the request delivering a String, as a StringRequest does. The full
        // body is logged.
        String str = (String) response;
        try {
            Log.e("my_log", "onResponse: " + str);
            JSONObject jSONObject = new JSONObject(str);
            if (this.tabType == RelatedVideosFragment2.TAB_POPULAR) {
                // The token is stored before any item is parsed, so it stays updated even if
                // parsing fails later. A token of "0" makes the load-more listeners stop paging.
                RelatedVideosFragment2.popularPage = jSONObject.getString("nextPageToken");
            } else {
                RelatedVideosFragment2.relatedPage = jSONObject.getString("nextPageToken");
            }
            JSONArray jSONArray = jSONObject.getJSONArray("items");
            for (int i = 0; i < jSONArray.length(); i++) {
                // an ad placeholder entry is inserted before every fourth video
                if (this.tabType == RelatedVideosFragment2.TAB_POPULAR) {
                    // Worked example after a refresh sets the counter to 0: items 1 to 4 raise it
                    // to 1..4, and item 5 raises it to 5, so an ad row goes in first and the
                    // counter becomes 1. Items 6 to 8 give 2..4 and item 9 gives 5 again, so ads
                    // precede videos 5, 9, 13 and so on, counting across pages.
                    RelatedVideosFragment2.retryCount++;
                    if (RelatedVideosFragment2.retryCount == 5) {
                        Log.e("ad_log", "onResponse: +ad");
                        ShareData shareData = new ShareData();
                        // A size of "ad" marks the placeholder row; all its other fields are
                        // empty.
                        shareData.size = "ad";
                        shareData.title = "";
                        shareData.url = "";
                        shareData.thumbnail = "";
                        shareData.path = "";
                        shareData.format = "";
                        RelatedVideosFragment2.popularVideos.add(shareData);
                        RelatedVideosFragment2.retryCount = 1;
                    }
                } else {
                    RelatedVideosFragment2.relatedCount++;
                    if (RelatedVideosFragment2.relatedCount == 5) {
                        Log.e("ad_log", "onResponse: +ad");
                        ShareData shareData2 = new ShareData();
                        shareData2.size = "ad";
                        shareData2.title = "";
                        shareData2.url = "";
                        shareData2.thumbnail = "";
                        shareData2.path = "";
                        shareData2.format = "";
                        RelatedVideosFragment2.relatedVideos.add(shareData2);
                        RelatedVideosFragment2.relatedCount = 1;
                    }
                }
                Log.e("ad_log", "onRespocccccccccccccccnse: +ad");
                // A missing key makes getJSONObject or getString throw JSONException, which ends
                // the loop in the catch below.
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ShareData shareData3 = new ShareData();
                // Fields take differently named keys: title gets id, url gets video_thumb,
                // thumbnail gets video_url, path gets title and format gets language. size stays
                // empty for real videos.
                shareData3.size = "";
                shareData3.title = jSONObject2.getString("id");
                shareData3.url = jSONObject2.getString("video_thumb");
                shareData3.thumbnail = jSONObject2.getString("video_url");
                shareData3.path = jSONObject2.getString("title");
                shareData3.format = jSONObject2.getString("language");
                if (this.tabType == RelatedVideosFragment2.TAB_POPULAR) {
                    RelatedVideosFragment2.popularVideos.add(shareData3);
                } else {
                    RelatedVideosFragment2.relatedVideos.add(shareData3);
                }
            }
            // Cleared only after every item has parsed; on a parse failure the error listener
            // clears it instead.
            this.fragment.expanded = false;
            if (this.tabType == RelatedVideosFragment2.TAB_POPULAR) {
                // loadCount grows by the item count plus 4 or plus 6, alternating through the
                // tab's loaded flag. Starting with the flag false, a page of 10 adds 16 and sets
                // the flag, and the next page of 10 adds 14 and clears it.
                if (RelatedVideosFragment2.popularLoaded) {
                    RelatedVideosFragment2.loadCount += jSONArray.length() + 4;
                    RelatedVideosFragment2.popularLoaded = false;
                } else {
                    RelatedVideosFragment2.loadCount += jSONArray.length() + 6;
                    RelatedVideosFragment2.popularLoaded = true;
                }
            } else if (RelatedVideosFragment2.relatedLoaded) {
                RelatedVideosFragment2.loadCount += jSONArray.length() + 4;
                RelatedVideosFragment2.relatedLoaded = false;
            } else {
                RelatedVideosFragment2.loadCount += jSONArray.length() + 6;
                RelatedVideosFragment2.relatedLoaded = true;
            }
            // The whole static list goes to the fragment, not just this page.
            RelatedVideosFragment2.addVideosFor(this.fragment, this.tabType == RelatedVideosFragment2.TAB_POPULAR ? RelatedVideosFragment2.popularVideos : RelatedVideosFragment2.relatedVideos, this.tabType);
        } catch (JSONException e) {
            e.printStackTrace();
            RelatedVideosFragment2.addVideosFor(this.fragment, this.tabType == RelatedVideosFragment2.TAB_POPULAR ? RelatedVideosFragment2.popularVideos : RelatedVideosFragment2.relatedVideos, this.tabType);
            // Passing null works because the error listener never reads its argument.
            new VideoListErrorListener(this.fragment, this.tabType).onErrorResponse(null);
        }
    }
}
