/*
 * Handles one page of videos for RelatedVideosFragment2. type picks the popular list when it
 * equals TAB_POPULAR, and the related list otherwise. The page saves nextPageToken, appends each
 * item as a ShareData with an ad marker between groups of four, clears poptiktok.loadingMore,
 * redraws the adapter, and then grows the shared loadCount. All lists, counters and flags are
 * static fields of RelatedVideosFragment2, so each list keeps its own counter and flag across
 * responses.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;

import app.anim.RelatedVideosFragment2;
import app.model.ShareData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Appends one page of videos to the popular or related list of
 * RelatedVideosFragment2, inserting ad placeholders between them, and
 * stores the next page token.
 */
public class VideoPageResponse implements Response.Listener {
    public final poptiktok activity;
    public final int type;   // compared with RelatedVideosFragment2.TAB_POPULAR

    public VideoPageResponse(poptiktok activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(Object object) {
        String response = (String) object;
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (type == RelatedVideosFragment2.TAB_POPULAR) {
                // The token is read before any item. A response without nextPageToken throws here,
                // and the page is dropped whole, leaving the lists and loadingMore unchanged.
                RelatedVideosFragment2.popularPage = jSONObject.getString("nextPageToken");
            } else {
                RelatedVideosFragment2.relatedPage = jSONObject.getString("nextPageToken");
            }
            JSONArray jSONArray = jSONObject.getJSONArray("items");
            for (int i = 0; i < jSONArray.length(); i++) {
                // the counter reaching 5 adds an ad placeholder and restarts at 1
                if (type == RelatedVideosFragment2.TAB_POPULAR) {
                    // Example: with the counter at 3, the next item makes it 4 and is added
                    // plainly. The one after makes it 5, so an ad marker goes in ahead of that
                    // item and the counter restarts at 1, giving four videos between markers.
                    RelatedVideosFragment2.retryCount += 1;
                    if (RelatedVideosFragment2.retryCount == 5) {
                        ShareData shareData = new ShareData();
                        // A size of "ad" with every other field empty is what marks a placeholder;
                        // real videos get an empty size.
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
                    RelatedVideosFragment2.relatedCount += 1;
                    if (RelatedVideosFragment2.relatedCount == 5) {
                        ShareData shareData = new ShareData();
                        shareData.size = "ad";
                        shareData.title = "";
                        shareData.url = "";
                        shareData.thumbnail = "";
                        shareData.path = "";
                        shareData.format = "";
                        RelatedVideosFragment2.relatedVideos.add(shareData);
                        RelatedVideosFragment2.relatedCount = 1;
                    }
                }
                // A missing key in any item throws and ends the page at that point. Earlier items
                // stay in the list, but loadCount and the loaded flag are not updated.
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ShareData shareData2 = new ShareData();
                shareData2.size = "";
                // The JSON keys land in differently named fields: id in title, video_thumb in url,
                // video_url in thumbnail, title in path and language in format. Code reading these
                // lists must follow this mapping.
                shareData2.title = jSONObject2.getString("id");
                shareData2.url = jSONObject2.getString("video_thumb");
                shareData2.thumbnail = jSONObject2.getString("video_url");
                shareData2.path = jSONObject2.getString("title");
                shareData2.format = jSONObject2.getString("language");
                if (type == RelatedVideosFragment2.TAB_POPULAR) {
                    RelatedVideosFragment2.popularVideos.add(shareData2);
                } else {
                    RelatedVideosFragment2.relatedVideos.add(shareData2);
                }
                // loadingMore is cleared and the adapter redrawn after each item, so rows appear
                // as they are added.
                activity.loadingMore = false;
                activity.adapter.mObservable.notifyChanged();
            }
            // an empty page has no item to clear loadingMore, so a later page is still asked for
            activity.loadingMore = false;
            if (type == RelatedVideosFragment2.TAB_POPULAR) {
                if (RelatedVideosFragment2.popularLoaded) {
                    // loadCount grows by the page size plus 4 or 6, alternating with the flag.
                    // Example: loadCount 0, popularLoaded false and 10 items gives 16 and sets the
                    // flag. The next 10-item popular page gives 30 and clears it.
                    RelatedVideosFragment2.loadCount = RelatedVideosFragment2.loadCount + jSONArray.length() + 4;
                    RelatedVideosFragment2.popularLoaded = false;
                } else {
                    RelatedVideosFragment2.loadCount = RelatedVideosFragment2.loadCount + jSONArray.length() + 6;
                    RelatedVideosFragment2.popularLoaded = true;
                }
            } else if (RelatedVideosFragment2.relatedLoaded) {
                RelatedVideosFragment2.loadCount = RelatedVideosFragment2.loadCount + jSONArray.length() + 4;
                RelatedVideosFragment2.relatedLoaded = false;
            } else {
                RelatedVideosFragment2.loadCount = RelatedVideosFragment2.loadCount + jSONArray.length() + 6;
                RelatedVideosFragment2.relatedLoaded = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
