/*
 * Parses one page of videos for an actcatvideo tab and appends it to that tab's static list. It
 * saves nextPageToken as the tab's page token and turns each entry of items into a ShareData,
 * putting an ad placeholder before every fifth video. It then raises pageNumber, flips the tab's
 * hasMore flag and passes the whole list to addVideos. On a JSON error, it still passes the partly
 * filled list to addVideos, then runs VideoErrorListener.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ShareData;
import com.android.volley.Response;

public class VideoPageResponseListener2 implements Response.Listener {
    public final actcatvideo activity;
    public final int page;

    public VideoPageResponseListener2(actcatvideo activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(Object r) {
        try {
            JSONObject pageJson = new JSONObject((String) r);
            if (this.page == actcatvideo.portraitTab) {
                // The token is saved before items is read, so it stays even if parsing fails
                // later. PageSelectListener stops paging when landscapePage is "0".
                actcatvideo.portraitPage = pageJson.getString("nextPageToken");
            } else {
                actcatvideo.landscapePage = pageJson.getString("nextPageToken");
            }
            JSONArray items = pageJson.getJSONArray("items");
            // Missing keys or wrong types throw JSONException. Entries added before that stay in
            // the list, and the catch hands it over and ends the request as a failed one.
            for (int i = 0; i < items.length(); i++) {
                ShareData or;
                // every fifth entry is an ad placeholder
                if (this.page == actcatvideo.portraitTab) {
                    actcatvideo.portraitLoaded++;
                    // The counter carries over between pages. Starting from 0, entries 1 to 4
                    // raise it to 4 and entry 5 raises it to 5, so an ad goes in before that video
                    // and the count restarts at 1. The result is an ad after every four videos.
                    if (actcatvideo.portraitLoaded == 5) {
                        actcatvideo.portraitLoaded = 1;
                        or = new ShareData();
                        // size "ad" marks a placeholder, and every other field is an empty string;
                        // real videos get an empty size instead.
                        or.size = "ad";
                        or.title = "";
                        or.url = "";
                        or.thumbnail = "";
                        or.path = "";
                        or.format = "";
                        actcatvideo.portraitVideos.add(or);
                    }
                } else {
                    actcatvideo.landscapeLoaded++;
                    if (actcatvideo.landscapeLoaded == 5) {
                        actcatvideo.landscapeLoaded = 1;
                        or = new ShareData();
                        or.size = "ad";
                        or.title = "";
                        or.url = "";
                        or.thumbnail = "";
                        or.path = "";
                        or.format = "";
                        actcatvideo.landscapeVideos.add(or);
                    }
                }
                JSONObject object = items.getJSONObject(i);
                or = new ShareData();
                or.size = "";
                // Values are filled from these JSON keys: id into title, video_thumb into url,
                // video_url into thumbnail, title into path and language into format.
                or.title = object.getString("id");
                or.url = object.getString("video_thumb");
                or.thumbnail = object.getString("video_url");
                or.path = object.getString("title");
                or.format = object.getString("language");
                if (this.page == actcatvideo.portraitTab) {
                    actcatvideo.portraitVideos.add(or);
                } else {
                    actcatvideo.landscapeVideos.add(or);
                }
            }
            this.activity.loading = false;
            if (this.page == actcatvideo.portraitTab) {
                if (actcatvideo.portraitHasMore) {
                    // pageNumber is shared by both tabs. Each tab adds its item count plus 4 and
                    // plus 6 in turn: for example, 10 items with portraitHasMore true add 14 and
                    // set the flag false, and the next 10-item portrait page adds 16.
                    actcatvideo.pageNumber += items.length() + 4;
                    actcatvideo.portraitHasMore = false;
                } else {
                    actcatvideo.pageNumber += items.length() + 6;
                    actcatvideo.portraitHasMore = true;
                }
            } else if (actcatvideo.landscapeHasMore) {
                actcatvideo.pageNumber += items.length() + 4;
                actcatvideo.landscapeHasMore = false;
            } else {
                actcatvideo.pageNumber += items.length() + 6;
                actcatvideo.landscapeHasMore = true;
            }
            if (this.page == actcatvideo.portraitTab) {
                actcatvideo.addVideos(this.activity, actcatvideo.portraitVideos, this.page);
            } else {
                actcatvideo.addVideos(this.activity, actcatvideo.landscapeVideos, this.page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            actcatvideo.addVideos(this.activity, this.page == actcatvideo.portraitTab ? actcatvideo.portraitVideos : actcatvideo.landscapeVideos, this.page);
            // Called with null. VideoErrorListener never reads the error, so it clears loading and
            // shows the error view only if the tab's list is still empty.
            new VideoErrorListener(this.activity, this.page).onErrorResponse(null);
        }
    }
}
