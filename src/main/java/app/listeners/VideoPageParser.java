package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.cattiktok;

import app.model.ShareData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Appends one page of videos to actcatvideo's static list for pageType: portraitVideos when it equals
 * portraitTab, landscapeVideos otherwise. Also stores that page's nextPageToken.
 */
public class VideoPageParser implements Response.Listener {

    public final cattiktok activity;
    public final int pageType;

    public VideoPageParser(cattiktok activity, int pageType) {

        this.activity = activity;
        this.pageType = pageType;
    }

    @Override

    public void onResponse(Object response) {

        String s = (String) response;
        JSONObject object = null;
        ShareData shareData;

        try {
            object = new JSONObject(s);
            if (pageType == actcatvideo.portraitTab) {
                // getString throws when the key is missing, so a response without nextPageToken
                // adds nothing to either list.
                actcatvideo.portraitPage = object.getString("nextPageToken");
            } else {
                actcatvideo.landscapePage = object.getString("nextPageToken");
            }

            JSONArray itemArray = object.getJSONArray("items");

            for (int i = 0; i < itemArray.length(); i++) {

                // an empty entry marked "ad" is inserted whenever the counter reaches 5
                if (pageType == actcatvideo.portraitTab) {
                    // The counter is static and carries over between pages. Since it resets to 1
                    // rather than 0, later ads come before every fifth item: counts 2, 3, 4, then
                    // 5 again.
                    actcatvideo.portraitLoaded++;

                    if (actcatvideo.portraitLoaded == 5) {

                        ShareData adData = new ShareData();
                        adData.size = "ad";

                        adData.title = "";
                        adData.url = "";
                        adData.thumbnail = "";
                        adData.path = "";
                        adData.format = "";

                        actcatvideo.portraitVideos.add(adData);
                        actcatvideo.portraitLoaded = 1;
                    }
                } else {

                    actcatvideo.landscapeLoaded++;

                    if (actcatvideo.landscapeLoaded == 5) {

                        ShareData adData = new ShareData();
                        adData.size = "ad";

                        adData.title = "";
                        adData.url = "";
                        adData.thumbnail = "";
                        adData.path = "";
                        adData.format = "";

                        actcatvideo.landscapeVideos.add(adData);
                        actcatvideo.landscapeLoaded = 1;
                    }
                }

                // Field mapping crosses names: title takes "id", url takes "video_thumb",
                // thumbnail takes "video_url", path takes "title" and format takes "language".
                // Readers of ShareData depend on this.
                JSONObject mainObj = itemArray.getJSONObject(i);

                shareData = new ShareData();
                shareData.size = "";
                shareData.title = mainObj.getString("id");
                shareData.url = mainObj.getString("video_thumb");
                shareData.thumbnail = mainObj.getString("video_url");
                shareData.path = mainObj.getString("title");
                shareData.format = mainObj.getString("language");

                if (pageType == actcatvideo.portraitTab) {
                    actcatvideo.portraitVideos.add(shareData);
                } else {
                    actcatvideo.landscapeVideos.add(shareData);
                }

                // Runs once per item, not once per page, so an empty page doesn't call
                // notifyChanged(); loadingMore is cleared after the loop for it too.
                activity.loadingMore = false;
                activity.adapter.mObservable.notifyChanged();
            }
            activity.loadingMore = false;

            if (pageType == actcatvideo.portraitTab) {

                // Adds the page length plus 4 and plus 6 alternately. With portraitHasMore true, a page of
                // 10 adds 14 and clears the flag, and the next page of 10 adds 16.
                if (actcatvideo.portraitHasMore) {

                    actcatvideo.pageNumber = actcatvideo.pageNumber + itemArray.length() + 4;
                    actcatvideo.portraitHasMore = false;
                } else {

                    actcatvideo.pageNumber = actcatvideo.pageNumber + itemArray.length() + 6;
                    actcatvideo.portraitHasMore = true;
                }

            } else {

                if (actcatvideo.landscapeHasMore) {
                    actcatvideo.pageNumber = actcatvideo.pageNumber + itemArray.length() + 4;
                    actcatvideo.landscapeHasMore = false;
                } else {

                    actcatvideo.pageNumber = actcatvideo.pageNumber + itemArray.length() + 6;
                    actcatvideo.landscapeHasMore = true;
                }
            }

        } catch (JSONException e) {
            // Items and ads added before the failing entry remain. pageNumber and the flags
            // are left unchanged.
            e.printStackTrace();
        }
    }
}
