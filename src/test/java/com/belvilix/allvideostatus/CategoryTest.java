/*
 * Drives the app with run(...) command scripts and checks the screen text it returns, alongside
 * the fields of the categories fragment and the actcatvideo activity. The first steps, "wait 3000"
 * and "back", reach home; "tap tab 1" then shows the categories, and a card opens that category's
 * videos. Tests stop and restart the server or clear the shadow network to reach the error views,
 * and they call response listeners directly with "{}" to check that an empty reply clears the
 * spinner and loading flags. The page tokens of actcatvideo are static, so each test resets them
 * first.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.anim.CategoryFragment;
import app.anim.CategoryResponseListener;
import app.listeners.VideoPageResponseListener2;
import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.actcatvideo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 20, 21 and 28 to 31: the categories tab and a category's videos. */
public class CategoryTest extends PhoneTest {
    /**
     * These are the Love category's first page in "New" order, as titles() reports them: six rows,
     * with the ad row at index 4.
     */
    static final List<String> LOVE_NEW = Arrays.asList("Hindi Love Status 1", "Kannada Love Status 1", "Telugu Love Status 2", "Tamil Love Status 3", "ad", "Hindi Love Status 7");

    /** The page tokens are static: start each test from a fresh process's "1". */
    @Before
    public void freshTokens() {
        actcatvideo.portraitPage = "1";
        actcatvideo.landscapePage = "1";
    }

    /**
     * The categories fragment is page 1 of home's pager; the cast needs home on top, so call this
     * only after the script has reached it.
     */
    CategoryFragment categories() {
        return (CategoryFragment) ((acthome) phone.top()).viewPager.pages.get(1);
    }

    /**
     * The cast holds only while a category's video list is the top activity.
     */
    actcatvideo videos() {
        return (actcatvideo) phone.top();
    }

    static List<String> titles(TrendingAdapter a) {
        List<String> t = new ArrayList<>();
        // The null check comes first so a loading-footer row never reaches d.size; ad rows are
        // marked by size "ad", and other rows report their path, which is shown as the title.
        for (ShareData d : a.items) t.add(d == null ? "footer" : d.size.equals("ad") ? "ad" : d.path);
        return t;
    }

    String openLove() throws Exception {
        // Card 0 is the first category, Love in the server's list, so this ends on the Love videos
        // and returns the screen dump.
        return run("wait 3000", "back", "tap tab 1", "tap main_card 0", "wait 1500", "screen");
    }

    void offline() {
        // Clearing the active network on the shadow ConnectivityManager makes the app see no
        // connection for the rest of the test.
        shadowOf(phone.top().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void touch(View v, int action) {
        // The event is placed at (5, 5) inside the view with time 0; it is recycled after dispatch
        // because obtain takes it from a pool.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 5, 5, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void categoriesTabShowsTheServersCategoriesShrinksPressedCardsAndRefreshes() throws Exception {
        String out = run("wait 3000", "back", "tap tab 1", "screen");
        assertHas("TextView title \"Categories\"", out);
        for (String c : new String[] {"Love", "Sad", "Friendship", "Birthday", "Festival", "Bhakti"}) assertHas("TextView title \"" + c + "\"", out);
        CategoryFragment f = categories();
        assertEquals("love", f.categories.get(0).thumbnail);
        assertEquals("mood", f.categories.get(0).path);
        assertTrue(f.categories.get(0).url.endsWith("/media/cat/1.png"));
        assertFalse(f.refreshLayout.refreshing);

        // A pressed card is expected to shrink to 0.92 within 300 ms, and a cancel brings it back
        // to 1.
        View card = f.categoryList.getChildAt(0).findViewById(R.id.main_card);
        touch(card, MotionEvent.ACTION_DOWN);
        run("wait 300");
        assertEquals(0.92f, card.getScaleX(), 0.001f);
        touch(card, MotionEvent.ACTION_CANCEL);
        run("wait 300");
        assertEquals(1f, card.getScaleX(), 0.001f);

        // The list is emptied first so the pull-to-refresh has to refetch all six categories
        // rather than keep the old ones.
        f.categories.clear();
        out = run("swipe down", "wait 1500", "screen");
        assertHas("TextView title \"Bhakti\"", out);
        assertEquals(6, f.categories.size());
        assertFalse(f.refreshLayout.refreshing);
    }

    @Test
    public void serverStoppedWhileTheCategoriesTabOpensShowsTheErrorViewAndRetryReloads() throws Exception {
        String out;
        try {
            out = run("server stop", "wait 3000", "back", "tap tab 1", "screen");
        } finally {
            // The finally restarts the server even if run throws, so later steps and tests have
            // one.
            run("server start");
        }
        assertHas("error_text \"Something went wrong. Please try again.\"", out);
        assertHas("CardView retry", out);
        // A failed first load leaves the list empty and the spinner off.
        assertEquals(0, categories().categories.size());
        assertFalse(categories().refreshLayout.refreshing);

        out = run("tap retry", "wait 1500", "screen");
        assertHas("TextView title \"Love\"", out);
        assertFalse(out.contains("error_view"));

        // Once offline, a swipe shows the no-internet error but keeps the six categories already
        // loaded.
        offline();
        out = run("swipe down", "screen");
        assertHas("error_text \"No internet connection. Check it and try again.\"", out);
        assertEquals(6, categories().categories.size());
        assertFalse(categories().refreshLayout.refreshing);
    }

    @Test
    public void aReplyWithoutCategoriesStopsTheSpinnerAndShowsTheError() throws Exception {
        run("wait 3000", "back", "tap tab 1");
        CategoryFragment f = categories();
        // The spinner is turned on by hand so the test can prove that a reply without a categories
        // key turns it off, leaving the list untouched.
        f.refreshLayout.setRefreshing(true);
        new CategoryResponseListener(f).onResponse("{}");
        assertFalse(f.refreshLayout.refreshing);
        assertHas("error_text \"Something went wrong. Please try again.\"", run("wait 300", "screen"));
        assertEquals(6, f.categories.size());
    }

    @Test
    public void aTapOnACategoryOpensItsVideos() throws Exception {
        // Card 1 is the second category, Sad.
        String out = run("wait 3000", "back", "tap tab 1", "tap main_card 1", "wait 1500", "screen");
        assertHas("activity: actcatvideo", out);
        assertHas("TextView title \"Sad\"", out);
        assertHas("TextView title \"Telugu Sad Status 3\"", out);
        Intent i = videos().getIntent();
        assertEquals("sad", i.getStringExtra("tag"));
        assertEquals("mood", i.getStringExtra("type"));
        assertEquals(Arrays.asList("Telugu Sad Status 3", "Hindi Sad Status 8", "Punjabi Sad Status 1", "Bhojpuri Sad Status 1", "ad", "Kannada Sad Status 2", "Hindi Sad Status 2"),
                titles(videos().portraitAdapter));
        // The token starts at "1"; Sad has a single page, so after it the token is "0", which
        // marks the last page.
        assertEquals("0", actcatvideo.portraitPage);
    }

    @Test
    public void categoryVideosToggleOrientationRefreshAndStopAtTheLastPage() throws Exception {
        openLove();
        // The page number is saved so the test can show that swiping up past the last page neither
        // loads more nor changes the list.
        int pages = actcatvideo.pageNumber;
        run("swipe up", "swipe up", "wait 1000");
        assertEquals(LOVE_NEW, titles(videos().portraitAdapter));
        assertEquals(pages, actcatvideo.pageNumber);

        String out = run("tap fab_sub_category", "wait 1500", "screen");
        assertHas("TextView title \"Haryanvi Love Status 2 (HD)\"", out);
        // The fab switches to the landscape list, eight rows here, and turns the button by 90
        // degrees.
        assertEquals(8, videos().landscapeAdapter.items.size());
        assertEquals(90f, videos().fabSubCategory.getRotation(), 0.001f);
        videos().fabSubCategory.performClick(); // the phone's tap misses a view turned by 90 degrees
        run("wait 1500");
        // Clicking again returns to the portrait tab with the same Love rows.
        assertEquals(actcatvideo.portraitTab, videos().currentTab);
        assertEquals(LOVE_NEW, titles(videos().portraitAdapter));

        // Both the static list and the adapter are emptied so the refresh has to refetch the first
        // page.
        actcatvideo.portraitVideos.clear();
        videos().portraitAdapter.clearItems();
        out = run("swipe down", "wait 1500", "screen");
        assertHas("TextView title \"Hindi Love Status 1\"", out);
        assertEquals(LOVE_NEW, titles(videos().portraitAdapter));
        assertFalse(videos().swipeRefresh.refreshing);
    }

    @Test
    public void categoryVideosShowTheErrorViewOnAServerErrorOrOfflineAndRetryReloads() throws Exception {
        openLove();
        String out;
        try {
            out = run("server stop", "swipe down", "wait 1500", "screen");
        } finally {
            run("server start");
        }
        assertHas("error_text \"Something went wrong. Please try again.\"", out);
        assertFalse(videos().swipeRefresh.refreshing);
        // After a failed refresh, loading must be false or paging would stay blocked.
        assertFalse(videos().loading);
        out = run("tap retry", "wait 1500", "screen");
        assertHas("TextView title \"Hindi Love Status 1\"", out);
        assertFalse(out.contains("error_view"));
        // Loading is forced on so the test can show that an empty "{}" reply turns it off.
        videos().loading = true;
        new VideoPageResponseListener2(videos(), actcatvideo.portraitTab).onResponse("{}");
        assertFalse(videos().loading);

        offline();
        // While offline, toggling the orientation shows the no-internet error.
        out = run("tap fab_sub_category", "screen");
        assertHas("error_text \"No internet connection. Check it and try again.\"", out);
    }

    @Test
    public void missingTagAndTypeGoAsNullAndTheListPagesOnWithScrollToTop() throws Exception {
        run("wait 3000", "back");
        // The intent carries only cat_name and no tag or type extras.
        phone.open(new Intent(phone.top(), actcatvideo.class).putExtra("cat_name", "All"));
        run("wait 1500");
        // The first page gives 12 rows and moves the token from "1" to "2".
        assertEquals(12, videos().portraitAdapter.items.size());
        assertEquals("2", actcatvideo.portraitPage);
        // The loop swipes up at most six times and stops as soon as the second page changes the
        // count from 12.
        for (int k = 0; k < 6 && videos().portraitAdapter.items.size() == 12; k++) run("swipe up", "wait 800");
        assertEquals(24, videos().portraitAdapter.items.size());
        assertEquals("3", actcatvideo.portraitPage);
        // No null footer row is left once the page has arrived.
        assertFalse(videos().portraitAdapter.items.contains(null));
        run("swipe up", "wait 500");
        assertEquals(View.VISIBLE, videos().backToTop.getVisibility());

        // Tapping the button scrolls back to row 0 and hides it again.
        run("tap imgTotheTop", "wait 2000");
        assertEquals(0, ((android.support.v7.widget.LinearLayoutManager) videos().videoList.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, videos().backToTop.getVisibility());
    }

    @Test
    public void sortDialogOkReloadsInTheChosenOrderAndCancelKeepsTheList() throws Exception {
        openLove();
        String out = run("tap btn_filter", "screen");
        assertHas("DialogTitle alertTitle \"Filter\"", out);
        assertHas("CheckedTextView text1 \"New\" checked", out);
        // Picking "Old" alone already sets filter to "old", while Cancel leaves the list as it
        // was, so the dialog reopens with Old checked.
        pick(1);
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("old", videos().filter);
        assertEquals(LOVE_NEW, titles(videos().portraitAdapter));

        TrendingAdapter before = videos().portraitAdapter;
        out = run("tap btn_filter", "screen");
        assertHas("CheckedTextView text1 \"Old\" checked", out);
        // Item 2 is the third order, stored as "high"; Ok builds a new adapter.
        pick(2);
        button(DialogInterface.BUTTON_POSITIVE);
        run("wait 1500");
        assertEquals("high", videos().filter);
        assertNotSame(before, videos().portraitAdapter);
        // The tokens are not reset by Ok: the list reloads from the stored token, here the end.
        assertEquals("0", actcatvideo.portraitPage);
        run("swipe down", "wait 1500");
        // After the refresh, the same Love videos come back in the "high" order, with the ad still
        // at index 4.
        assertEquals(Arrays.asList("Tamil Love Status 3", "Telugu Love Status 2", "Hindi Love Status 7", "Kannada Love Status 1", "ad", "Hindi Love Status 1"),
                titles(videos().portraitAdapter));
    }

    void pick(int n) throws Exception {
        // The row is clicked at position n with id n; getChildAt(n) requires the dialog's list to
        // have laid that row out.
        ListView l = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        l.performItemClick(l.getChildAt(n), n, n);
        run("screen");
    }

    void button(int which) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        run("screen");
    }

    @Test
    public void aTapOnAVideoOpensTheCategoryPlayerAtIt() throws Exception {
        openLove();
        // Card 1 in the portrait list opens cattiktok with position 1 and ori 0; in the landscape
        // list, card 0 gives ori 1.
        String out = run("tap main_card 1", "wait 1000", "screen");
        assertHas("activity: cattiktok", out);
        assertHas("vidio_title \"Kannada Love Status 1\"", out);
        assertEquals(1, phone.top().getIntent().getIntExtra("position", -1));
        assertEquals(0, phone.top().getIntent().getIntExtra("ori", -1));

        out = run("back", "tap fab_sub_category", "wait 1500", "tap main_card 0", "wait 1000", "screen");
        assertHas("vidio_title \"Haryanvi Love Status 2 (HD)\"", out);
        assertEquals(1, phone.top().getIntent().getIntExtra("ori", -1));
    }

    @Test
    public void leavingByTheArrowKeepsThePageTokensAndBackResetsThem() throws Exception {
        openLove();
        // Leaving through the nav arrow keeps the token at "0", while the system back from a
        // category resets both tokens to "1", as checked after opening Sad.
        String out = run("tap nav");
        assertHas("activity: acthome", out);
        assertEquals("0", actcatvideo.portraitPage);

        out = run("tap main_card 1", "wait 1500", "back", "screen");
        assertHas("activity: actcatvideo", out);
        assertHas("activity: acthome", out);
        assertHas("TextView title \"Categories\"", out);
        assertEquals("1", actcatvideo.portraitPage);
        assertEquals("1", actcatvideo.landscapePage);
    }
}
