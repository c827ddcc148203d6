/*
 * Tests the four swipe players, opened from the latest, popular, category and favourites lists,
 * for playback, tap and double-tap handling, favourites, downloads, sharing and paging. Small
 * helpers read the heart icon's drawable, query DownloadStore, fire two taps across a page change,
 * and clear the active network for a few commands before restoring it. Several tests seed or reset
 * static lists and page state in RelatedVideosFragment and actcatvideo, since the players read
 * these directly. Shares and downloads are checked through printed intents and toasts and through
 * the cached or saved file on disk.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import app.anim.RelatedVideosFragment;
import app.anim.RelatedVideosFragment2;
import app.data.DownloadStore;
import app.model.ShareData;
import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.acttiktok;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The four swipe players: from latest (acttiktok), popular (poptiktok), a category (cattiktok), favourites (favtiktok). */
public class PlayerTest extends PhoneTest {
    /**
     * Application context for DownloadStore, string resources, the cache directory and the
     * connectivity service.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Past the splash and the language dialog, to home with the latest videos. */

    private String openPopular() throws Exception {
        toHome();
        // Tab 2 is the popular list; the output is returned so callers can assert which player
        // opened.
        return run("tap tab 2", "wait 1500", "tap main_card 0", "wait 1000");
    }



    /**
     * Resource id the heart drawable was created from, like_tiktok when not favourited and
     * like2_tiktok when favourited.
     */
    private int heart() {
        return shadowOf(((ImageView) shown("facrouite_icone")).getDrawable()).getCreatedFromResId();
    }

    private boolean favourite(String id) {
        DownloadStore store = new DownloadStore(ctx);
        // Negates isFavorite, so true means the video is stored, as the tests read it right after
        // favouriting.
        boolean stored = !store.isFavorite(id);
        store.close();
        return stored;
    }

    /** Taps the shown video, then the next one (bound before) inside the first tap's 500 ms: each is its own single tap. */
    private void tapThenTapNext() throws Exception {
        run("swipe up", "wait 300", "swipe down", "wait 1000", "tap main_layout", "swipe up", "tap main_layout", "wait 600");
        // The second tap landed on the newly bound page as a single tap, so that video is now
        // paused.
        assertFalse(((VideoView) shown("video_view")).isPlaying());
    }

    private String offline(String... commands) throws Exception {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the saved info is put back even
        // if a command throws.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            return run(commands);
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void watchLatestBySwipingFromTheTappedVideo() throws Exception {
        toHome();
        // The tapped video is at index 1; the one after it is favourited first so the heart can be
        // checked after the swipe.
        ShareData tapped = RelatedVideosFragment.latestVideos.get(1), next = RelatedVideosFragment.latestVideos.get(2);
        DownloadStore store = new DownloadStore(ctx);
        store.addFavorite(next, "0");
        store.close();
        assertHas("activity: acttiktok", run("tap main_card 1"));
        // Right after the tap, the thumbnail and spinner are shown while the video already plays.
        assertNotNull(shown("vidio_thumb"));
        assertNotNull(shown("progress"));
        assertTrue(((VideoView) shown("video_view")).isPlaying());
        String page = run("wait 1500", "screen");
        assertHas("vidio_title \"" + tapped.path + "\"", page);
        // The user_name line shows two spaces, a hash and a space before the format field.
        assertHas("user_name \"  # " + tapped.format + "\"", page);
        assertNull(shown("vidio_thumb"));
        assertNull(shown("progress"));
        // The tapped video is not a favourite, so the empty heart shows.
        assertEquals(R.drawable.like_tiktok, heart());
        tapThenTapNext();
        assertHas("vidio_title \"" + next.path + "\"", run("wait 300", "screen"));
        assertEquals(R.drawable.like2_tiktok, heart());
        page = run("swipe up", "swipe up", "wait 300", "screen");
        // Two more swipes reach index 4, an entry marked by size "ad" and shown as a native ad.
        assertEquals("ad", RelatedVideosFragment.latestVideos.get(4).size);
        assertHas("native_ad_call_to_action \"INSTALL\"", page);
        assertHas("native_ad_sponsored_label", page);
    }

    @Test
    public void tapPausesAndPlaysDoubleTapLikes() throws Exception {
        assertHas("activity: poptiktok", openPopular());
        ShareData video = RelatedVideosFragment2.popularVideos.get(0);
        VideoView view = (VideoView) shown("video_view");
        // Waiting 600 ms makes each tap a single tap, which toggles between paused with a play
        // button and playing.
        run("tap main_layout", "wait 600");
        assertFalse(view.isPlaying());
        assertNotNull(shown("play_button"));
        run("tap main_layout", "wait 600");
        assertTrue(view.isPlaying());
        assertNull(shown("play_button"));
        // Two taps with no wait form a double tap, which shows the like animation, stores the
        // favourite and fills the heart.
        run("tap main_layout", "tap main_layout");
        assertNotNull(shown("like_animation"));
        assertTrue(favourite(video.title));
        assertEquals(R.drawable.like2_tiktok, heart());
        // a double tap on a favourite keeps it, and neither double tap pauses
        run("wait 1000", "tap main_layout", "tap main_layout", "wait 1000");
        assertTrue(favourite(video.title));
        assertTrue(view.isPlaying());
        assertNull(shown("like_animation"));
        tapThenTapNext();
        // The next popular video stays unfavourited, so the two quick taps across pages were not
        // taken as a double tap.
        assertFalse(favourite(RelatedVideosFragment2.popularVideos.get(1).title));
    }

    @Test
    public void heartTogglesTheFavouriteInACategoryPlayer() throws Exception {
        actcatvideo.portraitPage = actcatvideo.landscapePage = "1"; // as a new app process has them
        toHome();
        run("tap tab 1", "wait 1500", "tap main_card 0", "wait 2000");
        // Opening card 0 lands on index 0, and tapThenTapNext moves the player to index 1.
        ShareData video = actcatvideo.portraitVideos.get(1);
        assertHas("activity: cattiktok", run("tap main_card 0", "wait 1000"));
        tapThenTapNext();
        run("tap facrouite_icone");
        assertTrue(favourite(video.title));
        assertEquals(R.drawable.like2_tiktok, heart());
        run("tap facrouite_icone");
        assertFalse(favourite(video.title));
        assertEquals(R.drawable.like_tiktok, heart());
        // A third tap adds the favourite again, and the favourites list then shows its path.
        String favourites = run("tap facrouite_icone", "back", "back", "tap like_frag", "wait 1500", "screen");
        assertHas("activity: actfavvideo", favourites);
        assertHas("\"" + video.path + "\"", favourites);
    }

    @Test
    public void downloadFromFavouritesSavesTheVideoForTheDownloadsTab() throws Exception {
        toHome();
        ShareData video = RelatedVideosFragment.latestVideos.get(0);
        // Favourites the first two latest videos so the favourites list has a row to open.
        run("tap main_card 0", "tap facrouite_icone", "swipe up", "tap facrouite_icone", "back", "tap like_frag", "wait 1500");
        assertHas("activity: favtiktok", run("tap main_card 0", "wait 1000"));
        tapThenTapNext();
        // Swiping down returns to the first favourite, the video being downloaded.
        run("swipe down");
        String out = run("tap download_icone", "wait 2000");
        assertHas("service: dnldservice", out);
        assertHas("toast: Download started", out);
        // The saved file is named by the video's title and holds the full 8192 bytes.
        assertEquals(8192, new File(Environment.getExternalStorageDirectory(), "Video_Status/" + video.title + ".mp4").length());
        assertHas("toast: " + ctx.getString(R.string.cannot_use_save_permission), run("deny", "tap download_icone"));
        // With permission restored but no network, the internet toast shows instead.
        assertHas("toast: " + ctx.getString(R.string.internet_connection), offline("allow", "tap download_icone"));
        String downloads = run("tap back_button", "back", "tap tab 3", "wait 2000", "screen");
        assertHas("textView_title_download_adapter \"" + video.path + "\"", downloads);
    }

    @Test
    public void shareToWhatsAppSendsTheCachedVideo() throws Exception {
        toHome();
        ShareData video = RelatedVideosFragment.latestVideos.get(0);
        // Share downloads go to the external cache as "file" plus the title plus ".mp4".
        File cached = new File(ctx.getExternalCacheDir(), "file" + video.title + ".mp4");
        run("tap main_card 0", "wait 1000");
        PausedExecutorService background = new PausedExecutorService();
        // A paused executor holds the share task's background work, so the dialog can be cancelled
        // before the download runs.
        ShadowPausedAsyncTask.overrideExecutor(background);
        try {
            run("tap titok_whatsapp");
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Runs the held download after the cancel; the file exists until the next looper pass,
            // when the app deletes it and sends no intent.
            background.runAll();
            assertTrue(cached.exists());
            String out = run("wait 100");
            assertFalse(cached.exists());
            assertFalse(dialog.isShowing());
            assertFalse(out, out.contains("intent:"));
        } finally {
            // Restores the default AsyncTask executor so the share below runs normally.
            ShadowPausedAsyncTask.reset();
        }
        String out = run("tap titok_whatsapp", "wait 1500");
        assertHas("package=com.whatsapp", out);
        assertHas("STREAM=content://com.belvilix.allvideostatus.fileprovider/cache/file" + video.title + ".mp4", out);
        // The WhatsApp share also carries a store link to this app.
        assertHas("details?id=com.belvilix.allvideostatus", out);
        assertEquals(8192, cached.length());
        // After WhatsApp is uninstalled, the same tap only shows a toast.
        assertHas("toast: " + ctx.getString(R.string.please_install_whatsapp), run("uninstall com.whatsapp", "tap titok_whatsapp"));
    }

    @Test
    public void aFailedShareDownloadIsNeitherSentNorKept() throws Exception {
        toHome();
        ShareData video = RelatedVideosFragment.latestVideos.get(0);
        File cached = new File(ctx.getExternalCacheDir(), "file" + video.title + ".mp4");
        run("tap main_card 0", "wait 1000");
        // With the server stopped, the share fails with a toast and sends nothing.
        String out = run("server stop", "tap share_icone", "wait 1500");
        assertFalse(out, out.contains("intent:"));
        assertHas("toast: " + ctx.getString(R.string.somthing_wrong), out);
        String url = video.thumbnail;
        // Port 0 binds any free loopback port, with a backlog of 5.
        try (ServerSocket cut = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // a server whose connection drops after the first bytes of the video
            new Thread(() -> {
                while (true) try (Socket s = cut.accept()) {
                    s.getInputStream().read(new byte[4096]);
                    // Promises 8192 bytes but sends only four, then closes the socket; the loop
                    // ends when accept throws once the server socket is closed.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 8192\r\n\r\nftyp".getBytes());
                } catch (Exception e) {
                    return;
                }
            }).start();
            // The video URL is kept in the thumbnail field; the finally block puts the original
            // back.
            video.thumbnail = "http://127.0.0.1:" + cut.getLocalPort() + "/v.mp4";
            out = run("tap share_icone", "wait 1500");
        } finally {
            video.thumbnail = url;
        }
        assertFalse(out, out.contains("intent:"));
        // The short download is neither shared nor left in the cache.
        assertFalse(cached.exists());
        // Restarting the server lets the same share succeed with a complete file.
        assertHas("STREAM=content://com.belvilix.allvideostatus.fileprovider/cache/file" + video.title, run("server start", "tap share_icone", "wait 1500"));
        assertEquals(8192, cached.length());
    }

    @Test
    public void shareElsewhereGoesThroughTheChooser() throws Exception {
        openPopular();
        String out = run("tap share_icone", "wait 1500");
        assertHas("action=android.intent.action.CHOOSER", out);
        assertHas("type=video/*", out);
        assertHas("STREAM=content://com.belvilix.allvideostatus.fileprovider/cache/file" + RelatedVideosFragment2.popularVideos.get(0).title, out);
        // The chooser path carries no WhatsApp package.
        assertFalse(out.contains("package=com.whatsapp"));
        assertHas("toast: " + ctx.getString(R.string.cannot_use_save_permission), run("deny", "tap share_icone"));
        assertHas("toast: " + ctx.getString(R.string.internet_connection), offline("allow", "tap share_icone"));
    }

    @Test
    public void loadMoreNearTheEndAppendsTheNextPage() throws Exception {
        // the latest list as a fresh process has it, so the server has pages after the first
        RelatedVideosFragment.latestVideos.clear();
        // Resets the page token and ad counter to their start values along with the list.
        RelatedVideosFragment.latestPageToken = "1";
        RelatedVideosFragment.latestAdCounter = 0;
        toHome();
        int size = RelatedVideosFragment.latestVideos.size();
        run("tap main_card 0", "wait 500");
        // After size - 5 swipes from card 0, the player sits within the last five items, which
        // triggers loading the next page.
        for (int i = 0; i < size - 5; i++) run("swipe up");
        run("wait 1500");
        assertTrue(RelatedVideosFragment.latestVideos.size() > size);
        // The adapter's count must follow the grown static list, so the appended items can be
        // swiped to.
        assertEquals(RelatedVideosFragment.latestVideos.size(), ((acttiktok) phone.top()).adapter.getItemCount());
    }

    @Test
    public void leaveByTheBackArrowAndByBack() throws Exception {
        toHome();
        assertHas("activity: acthome", run("tap main_card 0", "tap back_button"));
        // The back arrow and the system back both return home.
        assertHas("activity: acthome", run("tap main_card 0", "back"));
    }
}
