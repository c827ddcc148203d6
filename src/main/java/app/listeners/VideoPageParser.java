package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.cattiktok;

import app.model.ShareData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends one page of videos to actcatvideo's static list for pageType: arr_list1 when it equals
 * firstListType, arr_list2 otherwise. Also stores that page's nextPageToken.
 */
public class VideoPageParser implements c.a.b.r.b_2 {

    public final cattiktok activity;
    public final int pageType;

    public VideoPageParser(cattiktok activity, int pageType) {

        this.activity = activity;
        this.pageType = pageType;
    }

    @Override

    public void a(Object response) {

        String s = (String) response;
        JSONObject object = null;
        ShareData shareData;

        try {
            object = new JSONObject(s);
            if (pageType == actcatvideo.firstListType) {
                // getString throws when the key is missing, so a response without nextPageToken
                // adds nothing to either list.
                actcatvideo.nextToken_list1 = object.getString("nextPageToken");
            } else {
                actcatvideo.nextToken_list2 = object.getString("nextPageToken");
            }

            JSONArray itemArray = object.getJSONArray("items");

            for (int i = 0; i < itemArray.length(); i++) {

                // an empty entry marked "ad" is inserted whenever the counter reaches 5
                if (pageType == actcatvideo.firstListType) {
                    // The counter is static and carries over between pages. Since it resets to 1
                    // rather than 0, later ads come before every fifth item: counts 2, 3, 4, then
                    // 5 again.
                    actcatvideo.pos_arr_list1++;

                    if (actcatvideo.pos_arr_list1 == 5) {

                        ShareData adData = new ShareData();
                        adData.type = "ad";

                        adData.title = "";
                        adData.url = "";
                        adData.thumbnail = "";
                        adData.path = "";
                        adData.format = "";

                        actcatvideo.arr_list1.add(adData);
                        actcatvideo.pos_arr_list1 = 1;
                    }
                } else {

                    actcatvideo.pos_arr_list2++;

                    if (actcatvideo.pos_arr_list2 == 5) {

                        ShareData adData = new ShareData();
                        adData.type = "ad";

                        adData.title = "";
                        adData.url = "";
                        adData.thumbnail = "";
                        adData.path = "";
                        adData.format = "";

                        actcatvideo.arr_list2.add(adData);
                        actcatvideo.pos_arr_list2 = 1;
                    }
                }

                // Field mapping crosses names: title takes "id", url takes "video_thumb",
                // thumbnail takes "video_url", path takes "title" and format takes "language".
                // Readers of ShareData depend on this.
                JSONObject mainObj = itemArray.getJSONObject(i);

                shareData = new ShareData();
                shareData.type = "";
                shareData.title = mainObj.getString("id");
                shareData.url = mainObj.getString("video_thumb");
                shareData.thumbnail = mainObj.getString("video_url");
                shareData.path = mainObj.getString("title");
                shareData.format = mainObj.getString("language");

                if (pageType == actcatvideo.firstListType) {
                    actcatvideo.arr_list1.add(shareData);
                } else {
                    actcatvideo.arr_list2.add(shareData);
                }

                // Runs once per item, not once per page, so an empty page neither clears
                // loadingMore nor calls adapter.a.b().
                activity.loadingMore = false;
                activity.adapter.a.b();
            }

            if (pageType == actcatvideo.firstListType) {

                // Adds the page length plus 4 and plus 6 alternately. With flag1 true, a page of
                // 10 adds 14 and clears the flag, and the next page of 10 adds 16.
                if (actcatvideo.flag1) {

                    actcatvideo.mainPos_arr_list1 = actcatvideo.mainPos_arr_list1 + itemArray.length() + 4;
                    actcatvideo.flag1 = false;
                } else {

                    actcatvideo.mainPos_arr_list1 = actcatvideo.mainPos_arr_list1 + itemArray.length() + 6;
                    actcatvideo.flag1 = true;
                }

            } else {

                if (actcatvideo.flag2) {
                    actcatvideo.mainPos_arr_list1 = actcatvideo.mainPos_arr_list1 + itemArray.length() + 4;
                    actcatvideo.flag2 = false;
                } else {

                    actcatvideo.mainPos_arr_list1 = actcatvideo.mainPos_arr_list1 + itemArray.length() + 6;
                    actcatvideo.flag2 = true;
                }
            }

        } catch (JSONException e) {
            // Items and ads added before the failing entry remain. mainPos_arr_list1 and the flags
            // are left unchanged.
            e.printStackTrace();
        }
    }
}
