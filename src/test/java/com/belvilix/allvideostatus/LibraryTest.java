/*
 * Drives the app through PhoneTest's command runner to check the downloads tab, playback of a
 * downloaded file, the favourites list, the privacy policy page, the more-apps screen, house ads
 * and storage permission handling. Each test reaches home with toHome, sends tap, swipe, wait,
 * back and screen commands through run, and checks the printed output with assertHas. It also
 * checks visible views through shown and stored state in the Video_Status folder or in
 * DownloadStore. One test blanks the static actsplsh.appTag for a single command and restores it
 * in a finally block.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import app.anim.DownloadFragment;
import app.core.DownloadState;
import app.data.DownloadStore;
import com.belvilix.allvideostatus.activity.Back;
import com.belvilix.allvideostatus.activity.actsplsh;
import com.belvilix.allvideostatus.activity.prvactivity;
import com.belvilix.allvideostatus.activity.vidplayer;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Downloads tab, file player, favourites, privacy policy, more apps, house ads and the storage permission. */
public class LibraryTest extends PhoneTest {
    /**
     * Application context used to open DownloadStore instances, resolve string resources and reach
     * system services.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Download folder the tests inspect after a download; one test puts a plain file at this path
     * before downloading.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video_Status");




    /**
     * Text of the on-screen TextView with this id; since shown returns null for a hidden view, a
     * missing view fails here with a NullPointerException.
     */
    private String text(String id) {
        return ((TextView) shown(id)).getText().toString();
    }

    @Test
    public void downloadsTabListsPlaysAndDeletesADownloadedVideo() throws Exception {
        new DownloadFragment().setUserVisibleHint(true); // the pager may show the tab before its view is made
        toHome();
        run("tap main_card 0", "wait 1000");
        String title = text("vidio_title");
        // The title is read before the download so the downloads row can be matched against it.
        assertHas("toast: Download started", run("tap download_icone", "wait 3000"));
        assertHas("textView_title_download_adapter \"" + title + "\"", run("back", "tap tab 3", "wait 1500", "screen"));
        // listFiles returns null if the folder was never made, so a download that wrote nothing
        // fails here rather than at the length check.
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);

        // Tapping the downloaded row opens vidplayer on the local file path rather than on a
        // network URL.
        assertHas("activity: vidplayer", run("tap main_card 0", "wait 500"));
        assertEquals(files[0].getPath(), ((vidplayer) phone.top()).videoUrl);
        // This download shows neither the full-screen button nor the progress bar, unlike the
        // landscape case below.
        assertNull(shown("imageView_full_video_play"));
        assertNull(shown("progresbar_video_play"));
        assertHas("activity: acthome", run("back"));

        // One tap must delete the file, drop the row and clear the store entry; leaving tab 3 and
        // coming back reloads the list and shows the empty message.
        run("tap imageView_delete_download_adapter", "wait 500");
        assertFalse(files[0].exists());
        assertNull(shown("main_card"));
        assertEquals(0, new DownloadStore(ctx).loadFiltered("0").size());
        assertHas("\"No downloaded videos yet\"", run("tap tab 0", "tap tab 3", "wait 1500", "screen"));
    }

    @Test
    public void aDownloadThatCannotBeWrittenEndsAndStopsItsService() throws Exception {
        folder.getParentFile().mkdirs();
        new FileOutputStream(folder).close(); // a file where the folder goes: the video can't be written
        toHome();
        run("tap main_card 0", "wait 1000", "tap download_icone", "wait 3000");
        // The failed write must still set downloadFinished and leave no notification behind.
        assertTrue(DownloadState.downloadFinished);
        assertEquals(0, shadowOf(ctx.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void rowsWhoseFileIsGoneLeaveTheStoreUnlessNoFileIsFound() throws Exception {
        DownloadStore store = new DownloadStore(ctx);
        store.addDownload("Kept video", "Hindi", new File(folder, "1.mp4").getPath(), "0");
        store.addDownload("Lost video", "Tamil", new File(folder, "2.mp4").getPath(), "0");
        toHome();
        // Neither row's file exists, so the tab shows the empty message, yet both rows are still
        // in the store afterwards.
        assertHas("\"No downloaded videos yet\"", run("tap tab 3", "wait 1500", "screen"));
        assertEquals(2, store.loadFiltered("0").size());

        folder.mkdirs();
        // One byte is enough to make 1.mp4 exist; the two fab taps switch the list away and back,
        // which reloads it.
        try (FileOutputStream o = new FileOutputStream(new File(folder, "1.mp4"))) { o.write(1); }
        String s = run("tap fab_sub_category", "wait 1500", "tap fab_sub_category", "wait 1500", "screen");
        assertHas("\"Kept video\"", s);
        assertFalse(s.contains("Lost video"));
        // Once a file is found, the row whose file is missing is removed from the store.
        assertEquals(1, store.loadFiltered("0").size());
    }

    @Test
    public void landscapeDownloadsShowAsAListAndPlayFullScreen() throws Exception {
        toHome();
        // Switching the home list with the fab before opening a card makes the downloaded video a
        // landscape one, as the videoType assertion below confirms.
        run("tap fab_sub_category", "wait 1500", "tap main_card 0", "wait 1000");
        String title = text("vidio_title");
        run("tap download_icone", "wait 3000", "back", "tap tab 3", "wait 1500");
        // The default downloads view does not list the landscape download; only after the fab
        // switch does its row appear.
        assertHas("\"No downloaded videos yet\"", run("screen"));
        String s = run("tap fab_sub_category", "wait 1500", "screen");
        assertHas("textView_title_download_adapter \"" + title + "\"", s);
        assertFalse(s.contains("No downloaded videos yet"));

        run("tap main_card 0", "wait 500");
        vidplayer p = (vidplayer) phone.top();
        assertEquals("Landscape", p.videoType);
        // The full-screen button toggles both the requested orientation and FLAG_FULLSCREEN, and a
        // second tap undoes both.
        run("tap imageView_full_video_play");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
        assertTrue((p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        run("tap imageView_full_video_play");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
        assertEquals(0, p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertHas("activity: acthome", run("back"));
        // Switching back to the other list shows it as empty, so each download appears in one list
        // only.
        assertHas("\"No downloaded videos yet\"", run("tap fab_sub_category", "wait 1500", "screen"));
        assertNull(shown("main_card"));
    }

    @Test
    public void favouritesOpenTheirPlayerAndTheRowHeartRemovesOne() throws Exception {
        toHome();
        run("tap main_card 0", "wait 1000");
        String first = text("vidio_title");
        // Favourites the first video, swipes to the next one and favourites that too, giving two
        // rows in list order.
        run("tap facrouite_icone", "wait 1000", "swipe up", "wait 1000");
        String second = text("vidio_title");
        run("tap facrouite_icone", "wait 1000", "back");
        String s = run("tap like_frag", "wait 1500", "screen");
        assertHas("activity: actfavvideo", s);
        assertHas("\"" + first + "\"", s);
        assertHas("\"" + second + "\"", s);

        // Row 1 is the second favourite and opens favtiktok on that video.
        s = run("tap main_card 1", "wait 1000", "screen");
        assertHas("activity: favtiktok", s);
        assertHas("vidio_title \"" + second + "\"", s);
        run("back");

        // The row heart at index 0 removes the first favourite and leaves one stored video.
        s = run("tap imageView_delete_download_adapter 0", "wait 1500", "screen");
        assertFalse(s.contains(first));
        assertHas("\"" + second + "\"", s);
        assertEquals(1, new DownloadStore(ctx).loadVideos("0").size());
        // The fab switches to the other orientation, where no favourites were saved.
        s = run("tap fab_sub_category", "wait 1500", "screen");
        assertHas("\"No saved videos yet\"", s);
        assertFalse(s.contains(second));
        assertHas("activity: acthome", run("tap nav"));
    }

    @Test
    public void theRowHeartReAddsAFavouriteRemovedElsewhere() throws Exception {
        toHome();
        run("tap main_card 0", "wait 1000", "tap facrouite_icone", "wait 1500", "back", "tap like_frag", "wait 1500");
        DownloadStore store = new DownloadStore(ctx);
        // The stored row's title serves as the favourite id.
        String id = store.loadVideos("0").get(0).title;
        store.removeFavorite(id);
        run("tap imageView_delete_download_adapter 0", "wait 1500");
        // Expects isFavorite to be false after the tap, the same reading PlayerTest's favourite
        // helper gives to a stored favourite; the row icon must then be like2_tiktok.
        assertFalse(store.isFavorite(id));
        assertEquals(R.drawable.like2_tiktok, shadowOf(((ImageView) shown("imageView_delete_download_adapter")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void privacyPolicyLoadsItsPageAndHidesTheSpinnerWhenDone() throws Exception {
        toHome();
        // nav opens the menu, and its first entry opens the privacy policy activity.
        assertHas("activity: prvactivity", run("tap nav", "wait 500", "tap title 0", "wait 500"));
        prvactivity p = (prvactivity) phone.top();
        ShadowWebView web = shadowOf(p.webView);
        assertEquals("https://app-policy.example/privacy-policy.html", web.getLastLoadedUrl());
        assertEquals(View.GONE, p.progressBar.getVisibility()); // the phone's web view has finished the page
        assertHas("activity: acthome", run("tap nav"));
        // Leaving the page with back also returns home.
        assertHas("activity: acthome", run("tap nav", "wait 500", "tap title 0", "wait 500", "back"));
    }

    @Test
    public void moreAppsShowsData3InThreeColumnsAndOpensTheirStorePages() throws Exception {
        toHome();
        // The more-apps list is expected to match data3 in the JSON the splash keeps in appTag.
        JSONArray data3 = new JSONObject(actsplsh.appTag).getJSONArray("data3");
        String s = run("tap ads", "wait 1500", "screen");
        assertHas("activity: Back", s);
        assertEquals(data3.length(), ((Back) phone.top()).apps.size());
        assertHas("app_name \"" + data3.getJSONObject(0).getString("app_name") + "\"", s);
        ViewGroup grid = (ViewGroup) shown("app_list");
        // Items 0 and 2 share a top edge while item 3 sits lower, which holds only for a
        // three-column grid.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());

        // Tapping icon 1 opens the store details page for that entry's package_name.
        assertHas("intent: action=android.intent.action.VIEW type=null data=https://play.google.com/store/apps/details?id="
                + data3.getJSONObject(1).getString("package_name"), run("tap img 1", "wait 3000"));
        assertHas("data=https://play.google.com/store/apps/developer?id=Example+Developer", run("tap more", "tap more_app"));
        assertHas("data=market://details?id=com.belvilix.allvideostatus", run("tap more", "tap rate_us"));
        s = run("tap more", "tap share", "wait 500");
        assertHas("action=android.intent.action.CHOOSER", s);
        // The share chooser carries a media content URI as its stream.
        assertHas("STREAM=content://media/", s);
        assertHas("activity: acthome", run("tap back"));
    }

    @Test
    public void moreAppsAsksTheServerWhenTheSplashListIsEmpty() throws Exception {
        toHome();
        String saved = actsplsh.appTag;
        // An empty appTag makes the more-apps screen fetch its list from the server; the old value
        // is restored even if the command throws.
        actsplsh.appTag = "";
        try {
            run("tap ads", "wait 2000");
        } finally {
            actsplsh.appTag = saved;
        }
        JSONArray data3 = new JSONObject(saved).getJSONArray("data3");
        // The server's list is expected to hold the same entries as the saved splash JSON.
        assertEquals(data3.length(), ((Back) phone.top()).apps.size());
        assertHas("app_name \"" + data3.getJSONObject(0).getString("app_name") + "\"", run("screen"));
    }

    @Test
    public void everyPartOfAHouseAdOpensItsStorePageAndAdChoicesThePrivacyPage() throws Exception {
        // Every clickable part of the house ad layout, each expected to open the same store page.
        String[] parts = {"native_ad_icon", "native_ad_title", "img", "blure_img", "native_ad_body", "native_ad_sponsored_label", "native_ad_call_to_action"};
        toHome();
        // Four swipes from card 0 reach list index 4, which PlayerTest shows is an ad entry.
        run("tap main_card 0", "wait 1000", "swipe up", "wait 300", "swipe up", "wait 300", "swipe up", "wait 300", "swipe up", "wait 1500");
        for (int page = 0; page < 2; page++) { // the player's ad page, then the ad row of the latest list
            // The second pass goes home and scrolls the latest list to its ad row.
            if (page == 1) run("back", "swipe up", "wait 1500");
            // The store URL is the default Play Store prefix followed by the ad's social context
            // text.
            String store = "data=" + ctx.getString(R.string.default_url_playstore) + text("native_ad_social_context");
            for (String part : parts) assertHas(store, run("tap " + part));
            assertHas("data=https://www.facebook.com/ads/choices", run("tap ad_choices_container"));
        }
    }

    @Test
    public void withoutStoragePermissionNothingIsDownloadedOrShared() throws Exception {
        toHome();
        // deny revokes storage permission before the player opens.
        run("deny", "tap main_card 0", "wait 500");
        assertHas("toast: " + ctx.getString(R.string.cannot_use_save_permission), run("tap download_icone", "wait 500"));
        assertHas("\"No downloaded videos yet\"", run("back", "tap tab 3", "wait 1000", "screen"));
        String[] files = folder.list();
        // list returns null when the folder was never created, which counts as empty too.
        assertTrue(files == null || files.length == 0);
        String s = run("tap ads", "wait 500", "tap more", "tap share", "wait 500");
        // Without permission, share must emit no intent at all; after allow, the same taps reach
        // the chooser.
        assertFalse(s, s.contains("intent:"));
        assertHas("action=android.intent.action.CHOOSER", run("allow", "tap more", "tap share", "wait 500"));
    }
}
