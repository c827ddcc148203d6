/*
 * Drives the home screen's latest feed (pager page 0) and popular feed (page 2) with run(...)
 * scripts, checking their static lists, page tokens, adapters and screen text. Each feed is
 * checked for its first page of 12 rows, with ad rows at every fifth position, and for paging by
 * swiping up until the token reads "0". Tests also cover refreshing back to page one, the fab
 * toggle between the portrait grid and the landscape list, error views from a stopped server or no
 * network, and the player each tap opens. Because the lists and tokens are static, each test
 * resets them first.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import app.anim.RelatedVideosFragment;
import app.anim.RelatedVideosFragment2;
import app.anim.VideoListResponseListener;
import app.anim.VideoResponseListener;
import app.model.ShareData;
import app.model.VideoData;
import com.belvilix.allvideostatus.activity.acthome;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The latest (tab 0) and popular (tab 2) feeds on home. */
public class FeedTabsTest extends PhoneTest {
    /** A fresh process: the feeds' static lists, tokens and ad counters start empty. */
    @Before
    public void freshFeeds() {
        // Without this reset, a test would inherit the previous test's rows and a token past page
        // 1, and checks such as 12 rows with token "2" would fail.
        RelatedVideosFragment.latestVideos.clear();
        RelatedVideosFragment.otherVideos.clear();
        RelatedVideosFragment.latestPageToken = RelatedVideosFragment.otherPageToken = "1";
        RelatedVideosFragment.latestAdCounter = RelatedVideosFragment.otherAdCounter = 0;
        RelatedVideosFragment2.popularVideos.clear();
        RelatedVideosFragment2.relatedVideos.clear();
        RelatedVideosFragment2.popularPage = RelatedVideosFragment2.relatedPage = "1";
        RelatedVideosFragment2.retryCount = RelatedVideosFragment2.relatedCount = 0;
    }

    acthome home() throws Exception {
        // The wait after back gives the feeds time to load their first page.
        run("wait 3000", "back", "wait 1500");
        return (acthome) phone.top();
    }

    RelatedVideosFragment latest(acthome home) {
        // The latest feed is page 0 of home's pager.
        return (RelatedVideosFragment) home.viewPager.pages.get(0);
    }

    RelatedVideosFragment2 popular(acthome home) {
        // The popular feed is page 2 of home's pager.
        return (RelatedVideosFragment2) home.viewPager.pages.get(2);
    }

    /** Ad rows sit before the 5th, 9th, ... video; every other row is a video with its title and language. */
    static void assertAdEveryFifthRow(List<ShareData> list) {
        for (int i = 0; i < list.size(); i++) {
            // Rows with i % 5 == 4 are ads: in a 12-row page, rows 4 and 9 are ads and the other
            // 10 are videos.
            assertEquals("row " + i, i % 5 == 4 ? "ad" : "", list.get(i).size);
            // Each video row needs a non-empty title (path) and language (format).
            if (i % 5 != 4) assertFalse(list.get(i).path.isEmpty() || list.get(i).format.isEmpty());
        }
    }

    @Test
    public void latestTabShowsTwoColumnGridWithHouseAdRow() throws Exception {
        acthome home = home();
        RelatedVideosFragment f = latest(home);
        assertEquals(12, RelatedVideosFragment.latestVideos.size());
        // One page yields 12 rows and advances the token from "1" to "2".
        assertEquals("2", RelatedVideosFragment.latestPageToken);
        assertAdEveryFifthRow(RelatedVideosFragment.latestVideos);
        View first = f.recyclerView.getChildAt(0), second = f.recyclerView.getChildAt(1);
        // The same top and a second card to the right of the first mean two columns.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        String s = run("screen");
        assertHas("TextView title \"" + RelatedVideosFragment.latestVideos.get(0).path + "\"", s);
        assertHas("TextView langauge \"" + RelatedVideosFragment.latestVideos.get(0).format + "\"", s);
        s = run("swipe up", "wait 1000", "screen");
        // Adding 17 skips the text native_ad_title, the space and the opening quote; the title
        // runs up to the next quote.
        String ad = s.substring(s.indexOf("native_ad_title \"") + 17);
        ad = ad.substring(0, ad.indexOf('"'));
        boolean house = false;
        // The native ad row must show one of home's house ads from acthome.items.
        for (VideoData d : acthome.items) house |= d.title.equals(ad);
        assertTrue(ad, house);
        assertHas("Button native_ad_call_to_action \"INSTALL\"", s);
    }

    @Test
    public void loadMoreAppendsPagesWithFooterUntilTheLast() throws Exception {
        RelatedVideosFragment f = latest(home());
        boolean footer = false;
        // The loop swipes at most 20 times until the token reaches "0", noting whether the loading
        // footer ever showed.
        for (int i = 0; i < 20 && !RelatedVideosFragment.latestPageToken.equals("0"); i++) {
            footer |= run("swipe up", "screen").contains("AVLoadingIndicatorView progressBar");
            run("wait 800");
        }
        assertTrue(footer);
        assertEquals("0", RelatedVideosFragment.latestPageToken);
        List<ShareData> all = RelatedVideosFragment.latestVideos;
        // More than 24 rows means more than two pages arrived.
        assertTrue(all.size() > 24);
        assertAdEveryFifthRow(all);
        java.util.Set<String> ids = new java.util.HashSet<>();
        // Only video rows have an empty size, and no video title repeats across pages.
        for (ShareData d : all) if (d.size.isEmpty()) assertTrue(d.title, ids.add(d.title));
        // Extra swipes at the last page must add no footer, so the adapter count equals the list
        // size with no null row.
        run("swipe up", "wait 500", "swipe up", "wait 500");
        assertFalse(f.latestAdapter.hasLoadingFooter);
        assertEquals(all.size(), f.latestAdapter.getItemCount());
        assertFalse(f.latestAdapter.items.contains(null));
    }

    @Test
    public void aNextPageReplyWithoutItemsEndsTheLoadSoPagingGoesOn() throws Exception {
        acthome home = home();
        RelatedVideosFragment f = latest(home);
        RelatedVideosFragment2 p = popular(home);
        f.loading = p.expanded = true; // the next page is in flight, its footer shown
        f.latestAdapter.addLoadingFooter();
        p.popularAdapter.addLoadingFooter();
        // Both listeners get an empty "{}" reply; each must clear its flag and footer while
        // keeping the 12 rows.
        new VideoResponseListener(f, RelatedVideosFragment.latestTab).onResponse("{}");
        new VideoListResponseListener(p, RelatedVideosFragment2.TAB_POPULAR).onResponse("{}");
        assertFalse(f.loading || p.expanded);
        assertFalse(f.latestAdapter.hasLoadingFooter || p.popularAdapter.hasLoadingFooter);
        assertEquals(12, f.latestAdapter.getItemCount());
        assertEquals(12, p.popularAdapter.getItemCount());
    }

    @Test
    public void aFailedNextPageLetsTheListRefreshAgain() throws Exception {
        RelatedVideosFragment f = latest(home());
        try {
            // Three swipes with the server stopped make the next-page request fail.
            run("server stop", "swipe up", "wait 800", "swipe up", "wait 800", "swipe up", "wait 3000");
        } finally {
            run("server start");
        }
        assertFalse(f.latestAdapter.hasLoadingFooter);
        // After scrolling to the top, a pull-to-refresh must finish with the spinner off and page
        // one's 12 rows.
        run("tap imgTotheTop", "wait 2000", "swipe down", "wait 3000");
        assertFalse(f.refreshLayout.refreshing);
        assertEquals(12, f.latestAdapter.getItemCount());
    }

    @Test
    public void scrollToTopShowsPastEighthRowAndScrollsUp() throws Exception {
        RelatedVideosFragment f = latest(home());
        assertFalse(run("screen").contains("imgTotheTop"));
        // Three swipes move the first visible row to 8 or beyond, which brings up the back-to-top
        // button.
        run("swipe up", "wait 800", "swipe up", "wait 800", "swipe up", "wait 800");
        assertTrue(((android.support.v7.widget.LinearLayoutManager) f.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= 8);
        assertHas("ImageView imgTotheTop", run("screen"));
        String s = run("tap imgTotheTop", "wait 2000", "screen");
        assertEquals(0, ((android.support.v7.widget.LinearLayoutManager) f.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // At row 0 the button is hidden again, and the first video's title is on screen.
        assertFalse(s, s.contains("ImageView imgTotheTop"));
        assertHas(RelatedVideosFragment.latestVideos.get(0).path, s);
    }

    @Test
    public void pullToRefreshStartsAgainFromPageOne() throws Exception {
        RelatedVideosFragment f = latest(home());
        run("swipe up", "wait 800", "swipe up", "wait 800", "swipe up", "wait 800", "tap imgTotheTop", "wait 1500");
        // After three swipes, two pages are loaded: 24 rows and token "3".
        assertEquals(24, RelatedVideosFragment.latestVideos.size());
        assertEquals("3", RelatedVideosFragment.latestPageToken);
        run("swipe down");
        // The spinner is on right after the swipe.
        assertTrue(f.refreshLayout.refreshing);
        run("wait 1500");
        assertFalse(f.refreshLayout.refreshing);
        assertEquals(12, RelatedVideosFragment.latestVideos.size());
        assertEquals(12, f.latestAdapter.getItemCount());
        // The refresh drops the later pages and reloads page one, so the feed is back to 12 rows
        // and token "2".
        assertEquals("2", RelatedVideosFragment.latestPageToken);
        assertAdEveryFifthRow(RelatedVideosFragment.latestVideos);
    }

    @Test
    public void toggleShowsOneColumnLandscapeListAndBack() throws Exception {
        acthome home = home();
        RelatedVideosFragment f = latest(home);
        run("tap fab_sub_category", "wait 1500");
        // The toggle switches to the other list: pendingCount holds otherTab and the fab turns by
        // 90 degrees.
        assertEquals(RelatedVideosFragment.otherTab, acthome.pendingCount);
        assertEquals(90f, f.fab.getRotation(), 0.1f);
        assertEquals(12, RelatedVideosFragment.otherVideos.size());
        assertAdEveryFifthRow(RelatedVideosFragment.otherVideos);
        // Landscape rows carry "/wide/" thumbnails and sit one per line, each card below the last.
        assertTrue(RelatedVideosFragment.otherVideos.get(0).url.contains("/wide/"));
        View first = f.recyclerView.getChildAt(0), second = f.recyclerView.getChildAt(1);
        assertTrue(second.getTop() >= first.getBottom());
        assertHas("TextView title \"" + RelatedVideosFragment.otherVideos.get(0).path + "\"", run("screen"));
        // Paging the landscape list to 24 rows leaves the portrait list at 12, so the two lists
        // are kept apart.
        for (int i = 0; i < 8 && RelatedVideosFragment.otherVideos.size() < 24; i++) run("swipe up", "wait 800");
        assertEquals(24, RelatedVideosFragment.otherVideos.size());
        assertEquals(12, RelatedVideosFragment.latestVideos.size());
        // The phone's tap aims at a rotated view's moved corner, so the turned button is clicked directly.
        f.fab.performClick();
        String s = run("wait 1500", "screen");
        assertEquals(RelatedVideosFragment.latestTab, acthome.pendingCount);
        assertEquals(0f, f.fab.getRotation(), 0.1f);
        // Back in portrait, the fab is at 0 degrees and the rows use "/thumb/" thumbnails.
        assertTrue(RelatedVideosFragment.latestVideos.get(0).url.contains("/thumb/"));
        assertHas("TextView title \"" + f.latestAdapter.items.get(0).path + "\"", s);
    }

    @Test
    public void serverStoppedShowsErrorThenRetryReloadsOnceBack() throws Exception {
        RelatedVideosFragment f = latest(home());
        String s;
        try {
            // The refresh with the server stopped fails; the feed, emptied by the reset, stays
            // empty and the spinner stops.
            s = run("server stop", "swipe down", "wait 3000", "screen");
        } finally {
            run("server start");
        }
        assertHas("TextView error_text \"Something went wrong. Please try again.\"", s);
        assertEquals(0, RelatedVideosFragment.latestVideos.size());
        assertFalse(f.refreshLayout.refreshing);
        // Once the server is back, retry loads the first 12 rows and removes the error view.
        s = run("tap retry", "wait 2000", "screen");
        assertFalse(s, s.contains("error_view"));
        assertEquals(12, RelatedVideosFragment.latestVideos.size());
        assertHas("TextView title \"" + RelatedVideosFragment.latestVideos.get(0).path + "\"", s);
    }

    @Test
    public void popularRetryAfterFailedRequestLoadsAgain() throws Exception {
        RelatedVideosFragment2 f = popular(home());
        String s;
        try {
            // The popular tab fails the same way, and its expanded flag must end false.
            s = run("tap tab 2", "server stop", "swipe down", "wait 3000", "screen");
        } finally {
            run("server start");
        }
        assertHas("TextView error_text \"Something went wrong. Please try again.\"", s);
        assertFalse(f.expanded);
        s = run("tap retry", "wait 2000", "screen");
        assertFalse(s, s.contains("error_view"));
        assertEquals(12, RelatedVideosFragment2.popularVideos.size());
        assertHas("TextView title \"" + RelatedVideosFragment2.popularVideos.get(0).path + "\"", s);
    }

    @Test
    public void offlineToggleShowsCheckInternetAndRetryLoadsOnceOnline() throws Exception {
        RelatedVideosFragment f = latest(home());
        ConnectivityManager cm = phone.top().getSystemService(ConnectivityManager.class);
        // The current network is saved so the finally can restore it and the retry can succeed.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        String s;
        try {
            s = run("tap fab_sub_category", "wait 1000", "screen");
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
        assertHas("TextView error_text \"" + phone.top().getString(R.string.check_internet) + "\"", s);
        // While offline, no landscape rows are loaded.
        assertEquals(0, RelatedVideosFragment.otherVideos.size());
        s = run("tap retry", "wait 1500", "screen");
        assertFalse(s, s.contains("error_view"));
        // Retry loads the landscape list and keeps the fab turned.
        assertEquals(90f, f.fab.getRotation(), 0.1f);
        assertHas("TextView title \"" + RelatedVideosFragment.otherVideos.get(0).path + "\"", s);
    }

    @Test
    public void tapOnLatestVideoOpensPlayerAtItPortraitAndLandscape() throws Exception {
        home();
        // Card 1 opens acttiktok at position 1 with ori 0, showing that row's title.
        String s = run("tap main_card 1", "wait 1500", "screen");
        assertHas("activity: acttiktok", s);
        assertEquals(1, phone.top().getIntent().getIntExtra("position", -1));
        assertEquals(0, phone.top().getIntent().getIntExtra("ori", -1));
        assertHas("vidio_title \"" + RelatedVideosFragment.latestVideos.get(1).path + "\"", s);
        run("back", "wait 500", "tap fab_sub_category", "wait 1500");
        s = run("tap main_card 1", "wait 1500", "screen");
        assertHas("activity: acttiktok", s);
        // After toggling, the same card position opens with ori 1 and the landscape row's title.
        assertEquals(1, phone.top().getIntent().getIntExtra("ori", -1));
        assertHas("vidio_title \"" + RelatedVideosFragment.otherVideos.get(1).path + "\"", s);
    }

    @Test
    public void popularTabShowsMostViewedGridAndLandscapeList() throws Exception {
        acthome home = home();
        RelatedVideosFragment2 f = popular(home);
        String s = run("tap tab 2", "screen");
        assertEquals(2, home.viewPager.current);
        assertHas("TextView title \"Popular\"", s);
        assertEquals(12, RelatedVideosFragment2.popularVideos.size());
        assertAdEveryFifthRow(RelatedVideosFragment2.popularVideos);
        assertHas("TextView title \"" + RelatedVideosFragment2.popularVideos.get(0).path + "\"", s);
        // The popular feed's first title differs from the latest feed's, so it is a separate list.
        assertFalse(RelatedVideosFragment2.popularVideos.get(0).path.equals(RelatedVideosFragment.latestVideos.get(0).path));
        run("swipe up", "wait 800", "swipe up", "wait 800", "swipe up", "wait 800");
        assertEquals(24, RelatedVideosFragment2.popularVideos.size());
        // Three swipes load the second popular page, giving token "3".
        assertEquals("3", RelatedVideosFragment2.popularPage);
        assertAdEveryFifthRow(RelatedVideosFragment2.popularVideos);
        assertHas("ImageView imgTotheTop", run("screen"));
        s = run("tap fab_sub_category", "wait 1500", "screen");
        // On the popular tab the toggle sets state to TAB_RELATED and loads 12 "/wide/" rows.
        assertEquals(RelatedVideosFragment2.TAB_RELATED, f.state);
        assertEquals(12, RelatedVideosFragment2.relatedVideos.size());
        assertTrue(RelatedVideosFragment2.relatedVideos.get(0).url.contains("/wide/"));
        assertHas("TextView title \"" + RelatedVideosFragment2.relatedVideos.get(0).path + "\"", s);
        // The back-to-top button, shown before the toggle, is hidden on the new list.
        assertFalse(s, s.contains("ImageView imgTotheTop"));
    }

    @Test
    public void tapOnPopularVideoOpensPopularPlayerPortraitAndLandscape() throws Exception {
        home();
        run("tap tab 2");
        String s = run("tap main_card 1", "wait 1500", "screen");
        // Popular rows open poptiktok instead of acttiktok, with ori 0 for portrait and 1 for
        // landscape.
        assertHas("activity: poptiktok", s);
        assertEquals(0, phone.top().getIntent().getIntExtra("ori", -1));
        assertHas("vidio_title \"" + RelatedVideosFragment2.popularVideos.get(1).path + "\"", s);
        run("back", "wait 500", "tap fab_sub_category", "wait 1500");
        s = run("tap main_card 1", "wait 1500", "screen");
        assertHas("activity: poptiktok", s);
        assertEquals(1, phone.top().getIntent().getIntExtra("ori", -1));
        assertHas("vidio_title \"" + RelatedVideosFragment2.relatedVideos.get(1).path + "\"", s);
    }
}
