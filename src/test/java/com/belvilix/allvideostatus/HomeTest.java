/*
 * Drives home's first-launch language dialog, rate and exit dialogs, tabs, drawer and share action
 * with run(...) scripts, checking screen text, launched intents and the "rate_us" shared
 * preferences. The language choice is saved and restarts home, which then shows only videos in
 * those languages. The rate dialog depends on the open count and the rating_apply flag kept in
 * those preferences. Tab switches are made by taps and by a synthetic drag, and sharing is checked
 * with storage permission allowed and denied.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.anim.RelatedVideosFragment;
import app.anim.RelatedVideosFragment2;
import app.model.ShareData;
import app.model.VideoData;
import com.belvilix.allvideostatus.activity.acthome;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class HomeTest extends PhoneTest {
    static SharedPreferences prefs() {
        // Mode 0 is private; the app keeps its language, open-count and rating keys here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("rate_us", 0);
    }

    /** Home on the first launch, its language dialog closed by back. */
    acthome home() throws Exception {
        run("wait 3000", "back");
        return (acthome) phone.top();
    }

    static int textColor(int id) {
        // The tests read a language label's colour from the open dialog: white for a chosen
        // language, black for one not chosen.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void homeLoadsHouseAdsAndShowsFourTabsWithIcons() throws Exception {
        // The house ads are cleared first so the test proves home loads them again.
        acthome.items.clear();
        acthome home = home();
        String s = run("wait 1500", "screen");
        assertHas("ImageView tab selected", s);
        assertHas("TextView langauge", s);
        List<String> ads = new ArrayList<>();
        for (VideoData d : acthome.items) ads.add(d.title + "/" + d.url);
        assertTrue(ads.toString(), ads.contains("Photo Frames/com.example.photoframes"));
        assertTrue(ads.contains("Lyrical Video Maker/com.example.lyricalvideomaker"));
        assertEquals(4, home.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) assertTrue(home.tabLayout.getTabAt(i).icon instanceof Animatable);
    }

    @Test
    public void chosenLanguagesAreSavedAndRestartedHomeShowsOnlyTheirVideos() throws Exception {
        assertHas("Choose your languages", run("wait 3000", "screen"));
        acthome old = (acthome) phone.top();
        // The second tap on lang2 deselects it, leaving lang1 and lang5, which are saved as
        // "Hindi,Tamil" with flags 1, 0 and 1.
        run("tap lang1", "tap lang5", "tap lang2", "tap lang2");
        assertEquals(Color.WHITE, textColor(R.id.lang1));
        assertEquals(Color.BLACK, textColor(R.id.lang2));
        String s = run("tap ok", "wait 3000");
        assertHas("activity: acthome", s);
        // Ok finishes the old home and starts a new instance.
        assertTrue(old.isFinishing());
        assertNotSame(old, phone.top());
        SharedPreferences p = prefs();
        assertEquals("Hindi,Tamil", p.getString("langkkkkk", ""));
        assertEquals(1, p.getInt("lang1", 0));
        assertEquals(0, p.getInt("lang2", 0));
        assertEquals(1, p.getInt("lang5", 0));
        assertEquals("Hindi,Tamil", acthome.language);
        for (List<ShareData> feed : List.of(RelatedVideosFragment.latestVideos, RelatedVideosFragment2.popularVideos)) {
            assertFalse(feed.isEmpty());
            List<String> ids = new ArrayList<>();
            for (ShareData v : feed) {
                // The pattern "|Hindi|Tamil" accepts an empty format (ad rows), Hindi or Tamil, so
                // "" passes and "Telugu" fails.
                assertTrue(v.format, v.format.matches("|Hindi|Tamil"));
                // No non-empty title may appear twice in a feed.
                assertFalse("twice: " + v.title, !v.title.isEmpty() && ids.contains(v.title));
                ids.add(v.title);
            }
        }
    }

    @Test
    public void closeAndOkWithNoLanguageChangeNothing() throws Exception {
        // Close discards the lang3 pick, so reopening from the lang icon shows it unselected.
        run("wait 3000", "tap lang3", "tap close");
        acthome home = (acthome) phone.top();
        assertFalse(run("screen").contains("dialog:"));
        assertHas("Choose your languages", run("tap lang", "screen"));
        assertEquals(Color.BLACK, textColor(R.id.lang3));
        // Ok with nothing chosen launches no activity, keeps this home and saves nothing.
        String s = run("tap ok", "wait 500");
        assertFalse(s, s.contains("activity:"));
        assertSame(home, phone.top());
        assertFalse(home.isFinishing());
        assertFalse(run("screen").contains("dialog:"));
        assertFalse(prefs().contains("langkkkkk"));
        assertEquals(0, prefs().getInt("lang3", 0));
    }

    @Test
    public void rateDialogShowsFromTheSecondOpenUntilRatedAndAlwaysFromItsIcon() throws Exception {
        acthome first = home();
        // The first launch records is_open_first as 1 and shows no rate dialog; the next open
        // shows it.
        assertEquals(1, prefs().getInt("is_open_first", 0));
        assertFalse(run("screen").contains("dialog:"));
        phone.open(new Intent(first, acthome.class));
        String s = run("screen");
        assertHas("Enjoying the app?", s);
        assertHas("CardView rateus", s);
        assertHas("intent: action=android.intent.action.VIEW type=null data=market://details?id=com.belvilix.allvideostatus", run("tap rating"));
        // Tapping rating opens the store page and sets rating_apply to 1, after which further
        // opens show no rate dialog.
        assertEquals(1, prefs().getInt("rating_apply", 0));
        assertFalse(run("screen").contains("dialog:"));
        phone.open(new Intent(first, acthome.class));
        assertFalse(run("screen").contains("dialog:"));
        assertHas("CardView rateus", run("tap rate_us", "screen"));
        run("tap notnow");
        assertFalse(phone.top().isFinishing());
        s = run("back", "screen");
        assertHas("not_now_text \"Exit\"", s);
        // Once rated, the exit dialog comes without the rate card, which it still includes when
        // the app has not been rated.
        assertFalse(s.contains("rateus"));
    }

    @Test
    public void backOnHomeOffersExitWhichClosesHome() throws Exception {
        home();
        String s = run("back", "screen");
        assertHas("not_now_text \"Exit\"", s);
        assertHas("CardView rateus", s);
        // In the exit dialog, notnow closes the app.
        assertHas("app closed", run("tap notnow"));
    }

    @Test
    public void tapOrSwipeSwitchesPageTitleAndAnimatedIcon() throws Exception {
        acthome home = home();
        run("tap tab 2");
        assertEquals(2, home.viewPager.current);
        assertEquals("Popular", home.titleView.getText().toString());
        // Only the selected tab's icon animation runs.
        assertTrue(((Animatable) home.tabLayout.getTabAt(2).icon).isRunning());
        assertFalse(((Animatable) home.tabLayout.getTabAt(0).icon).isRunning());
        View pager = home.viewPager;
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // The drag runs across the pager at half its height in window coordinates.
        float y = at[1] + pager.getHeight() / 2f;
        drag(pager.getRootView(), 300, 60, y);
        assertEquals(3, home.viewPager.current);
        assertEquals("Downloads", home.titleView.getText().toString());
        assertTrue(home.tabLayout.getTabAt(3).view.isSelected());
        assertTrue(((Animatable) home.tabLayout.getTabAt(3).icon).isRunning());
    }

    static void drag(View root, float from, float to, float y) {
        long t = SystemClock.uptimeMillis();
        // Twelve events are sent: DOWN at k 0, MOVE from k 1 to 10 and UP at k 11, 10 ms apart. x
        // moves in tenths and is capped by min(k, 10), so from 300 to 60 gives 276 at k 1 and 60
        // at k 10 and k 11.
        for (int k = 0; k <= 11; k++) {
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + k * 10, action, from + (to - from) * Math.min(k, 10) / 10, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void drawerItemsDoTheirActionAndCloseTheDrawer() throws Exception {
        acthome home = home();
        SlidingRootNavLayout drawer = (SlidingRootNavLayout) home.drawerMenu;
        run("tap nav", "wait 500");
        // Drawer progress is 1 when the drawer is open and 0 when closed; each item closes the
        // drawer after its action.
        assertEquals(1f, drawer.progress, 0);
        // Item 1 opens the store page, 2 composes a mail, 3 opens a chooser, 4 opens the developer
        // page and 0 opens prvactivity.
        assertHas("data=market://details?id=com.belvilix.allvideostatus", run("tap title 1", "wait 500"));
        assertEquals(0f, drawer.progress, 0);
        assertHas("data=mailto:support%40app.example android.intent.extra.SUBJECT=All Video Status",
                run("tap nav", "wait 500", "tap title 2", "wait 500"));
        assertHas("action=android.intent.action.CHOOSER", run("tap nav", "wait 500", "tap title 3", "wait 500"));
        assertHas("data=https://play.google.com/store/apps/developer?id=Example+Developer",
                run("tap nav", "wait 500", "tap title 4", "wait 500"));
        assertEquals(0f, drawer.progress, 0);
        assertHas("activity: prvactivity", run("tap nav", "wait 500", "tap title 0", "wait 500"));
        assertEquals(0f, drawer.progress, 0);
    }

    @Test
    public void favouritesIconOpensFavourites() throws Exception {
        home();
        assertHas("activity: actfavvideo", run("tap like_frag", "wait 500"));
    }

    @Test
    public void adsIconOpensMoreApps() throws Exception {
        home();
        assertHas("activity: Back", run("tap ads", "wait 500"));
    }

    @Test
    public void shareAppSendsTheSavedBannerAndPromoThroughAChooser() throws Exception {
        home();
        // Share sends a chooser wrapping a SEND of a PNG from the media store together with the
        // promo link.
        String s = run("tap rate_us", "tap share", "wait 500");
        assertHas("intent: action=android.intent.action.CHOOSER", s);
        assertHas("[action=android.intent.action.SEND type=image/png", s);
        assertHas("android.intent.extra.STREAM=content://media/external/images/media/", s);
        assertHas("http://app.example/download", s);
        // With the permission denied, no intent is sent.
        s = run("deny", "tap rate_us", "tap share", "wait 500");
        assertFalse(s, s.contains("intent:"));
        // checkActivities(true) makes startActivity throw when no activity resolves, so the
        // allowed share ends in the app's failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertHas("toast:  Sorry, Not able to Share!", run("allow", "tap rate_us", "tap share", "wait 500"));
    }
}
