/*
 * Volley listener for one page of a paginated video list. It stores the next page token, converts
 * each item into ShareData, interleaves ad placeholders, appends to RelatedVideosFragment's static
 * list for the tab chosen by type, refreshes the TikTok activity's adapter and advances the shared
 * pageOffset. A JSON error stops processing and keeps what was added so far.
 */
package app.listeners;

import app.anim.RelatedVideosFragment;
import app.model.ShareData;

import com.belvilix.allvideostatus.activity.acttiktok;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

// JSON response listener for paginated video lists (related videos)
public class VideoPageResponseListener implements Response.Listener {
    public final acttiktok tikTokActivity;
    public final int type;

    public VideoPageResponseListener(acttiktok tikTok, int type) {
        this.tikTokActivity = tikTok;
        this.type = type;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(response);
            // A type equal to latestTab selects the latest list, token and counter; every other
            // type shares the other ones.
            if (this.type == RelatedVideosFragment.latestTab) {
                // A reply without nextPageToken throws here, before any item is added.
                RelatedVideosFragment.latestPageToken = jSONObject.getString("nextPageToken");
            } else {
                RelatedVideosFragment.otherPageToken = jSONObject.getString("nextPageToken");
            }
            JSONArray jSONArray = jSONObject.getJSONArray("items");
            for (int i = 0; i < jSONArray.length(); i++) {
                // The counter rises before each item and is static, so it carries over pages; at 5
                // an ad row goes in before the item and the counter resets to 1. Starting from 0,
                // ads come before items 5, 9, 13 and so on.
                if (this.type == RelatedVideosFragment.latestTab) {
                    RelatedVideosFragment.latestAdCounter++;
                    if (RelatedVideosFragment.latestAdCounter == 5) {
                        ShareData shareData = new ShareData();
                        // Ad rows are marked only by size "ad"; all their other fields are empty.
                        shareData.size = "ad";
                        shareData.title = "";
                        shareData.url = "";
                        shareData.thumbnail = "";
                        shareData.path = "";
                        shareData.format = "";
                        RelatedVideosFragment.latestVideos.add(shareData);
                        RelatedVideosFragment.latestAdCounter = 1;
                    }
                } else {
                    RelatedVideosFragment.otherAdCounter++;
                    if (RelatedVideosFragment.otherAdCounter == 5) {
                        ShareData shareData2 = new ShareData();
                        shareData2.size = "ad";
                        shareData2.title = "";
                        shareData2.url = "";
                        shareData2.thumbnail = "";
                        shareData2.path = "";
                        shareData2.format = "";
                        RelatedVideosFragment.otherVideos.add(shareData2);
                        RelatedVideosFragment.otherAdCounter = 1;
                    }
                }
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ShareData shareData3 = new ShareData();
                // Real items have an empty size. Fields are remapped: title gets id, url
                // video_thumb, thumbnail video_url, path title, format language.
                shareData3.size = "";
                shareData3.title = jSONObject2.getString("id");
                shareData3.url = jSONObject2.getString("video_thumb");
                shareData3.thumbnail = jSONObject2.getString("video_url");
                shareData3.path = jSONObject2.getString("title");
                shareData3.format = jSONObject2.getString("language");
                if (this.type == RelatedVideosFragment.latestTab) {
                    RelatedVideosFragment.latestVideos.add(shareData3);
                } else {
                    RelatedVideosFragment.otherVideos.add(shareData3);
                }
                // Loading is cleared and notifyChanged() runs once per item, not once per page;
                // an empty page clears loading after the loop, so a later page is still asked for.
                this.tikTokActivity.loadingMore = false;
                this.tikTokActivity.adapter.mObservable.notifyChanged();
            }
            this.tikTokActivity.loadingMore = false;
            // Each tab's flag alternates the offset step: with the flag set, 4 is added to the
            // item count, otherwise 6. Ten items with latestFlag true add 14 and clear the flag;
            // the next ten add 16.
            if (this.type == RelatedVideosFragment.latestTab) {
                if (RelatedVideosFragment.latestFlag) {
                    RelatedVideosFragment.pageOffset += jSONArray.length() + 4;
                    RelatedVideosFragment.latestFlag = false;
                } else {
                    RelatedVideosFragment.pageOffset += jSONArray.length() + 6;
                    RelatedVideosFragment.latestFlag = true;
                }
            } else if (RelatedVideosFragment.otherFlag) {
                RelatedVideosFragment.pageOffset += jSONArray.length() + 4;
                RelatedVideosFragment.otherFlag = false;
            } else {
                RelatedVideosFragment.pageOffset += jSONArray.length() + 6;
                RelatedVideosFragment.otherFlag = true;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
