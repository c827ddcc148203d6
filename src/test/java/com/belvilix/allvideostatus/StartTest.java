/*
 * Drives the app on a simulated phone through text commands and checks the printed screens, the
 * SharedPreferences files my_pref and is_firsttime, and the requests the HTTP server in this JVM
 * logs. The tests expect the splash screen actsplsh on top when they begin. The isfirst flag in
 * is_firsttime picks where the splash goes: with 1 it opens the promo screen actstr and the flag
 * reads 0 afterwards, with 0 it opens acthome and the flag reads 1. Tests that need actstr
 * therefore write 1 before their first wait, and the test that stops the server restarts it in
 * finally.
 */
package com.belvilix.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ScrollView;
import com.belvilix.allvideostatus.activity.actsplsh;
import com.belvilix.allvideostatus.activity.actstr;
import com.belvilix.allvideostatus.utils.app;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

public class StartTest extends PhoneTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Cast to the app's own application class so the ping test can run its onCreate again.
     */
    final app ctx = (app) RuntimeEnvironment.getApplication();

    SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE; these are the files the app reads by the same names, so
        // values written here carry over between relaunches within a test.
        return ctx.getSharedPreferences(name, 0);
    }

    /** Closes the top screen and starts the app again from its launcher icon; prefs stay. */
    String relaunch(Intent intent) throws Exception {
        phone.top().finish();
        run("wait 50");
        phone.open(intent);
        // The splash needs about 600 ms to move on, so the returned output holds the screen it
        // opened.
        return run("wait 600");
    }

    Intent launcher() {
        return ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    }

    @Test
    public void firstLaunchGoesFromSplashToHomeWithLatestVideos() throws Exception {
        assertHas("screen: actsplsh", run("screen"));
        String home = run("wait 3000", "back", "screen");
        assertHas("activity: acthome", home);
        assertHas("TabLayout tabLayout", home);
        assertHas("TextView langauge", home);
    }

    @Test
    public void appStartPingsTheServerUntilItAnswersTrue() throws Exception {
        // The start-up ping has already been answered here, leaving 1 under isadd_indownload.
        run("wait 1000");
        assertEquals(1, prefs("my_pref").getInt("isadd_indownload", 0));
        PrintStream out = System.out;
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        // The server prints each request as method, path, query and body to System.out, so
        // capturing it records what the app sent.
        System.setOut(new PrintStream(server, true));
        try {
            ctx.onCreate();
            run("wait 1000");
            assertFalse(server.toString(), server.toString().contains("plus_one"));
            // Clearing the flag makes the next onCreate ping again; commit writes it
            // synchronously, before onCreate runs.
            prefs("my_pref").edit().putInt("isadd_indownload", 0).commit();
            ctx.onCreate();
            run("wait 1000");
        } finally {
            System.setOut(out);
        }
        // Two spaces after the path: the request has no query, so the log prints an empty one
        // between path and body.
        assertHas("POST /videostatus_studio/ads/plus_one.php  package_name=com.belvilix.allvideostatus", server.toString());
        assertEquals(1, prefs("my_pref").getInt("isadd_indownload", 0));
    }

    @Test
    public void splashKeepsTheAdsReplyAnimatesAndLeavesForHome() throws Exception {
        actsplsh splash = (actsplsh) phone.top();
        assertHas("screen: actsplsh", run("screen"));
        // Mid-animation the two loaders have moved in opposite directions, 3 to the left and 1 to
        // the right, and the shadow is fully shown.
        assertTrue(splash.imgLoader3.getTranslationX() < 0 && splash.imgLoader1.getTranslationX() > 0);
        assertEquals(1f, splash.imgShadow.getAlpha(), 0f);
        assertEquals(View.VISIBLE, splash.imgShadow.getVisibility());
        assertHas("activity: acthome", run("wait 600"));
        assertTrue(splash.isFinishing());
        assertEquals(1, prefs("is_firsttime").getInt("isfirst", 0));
        // appTag keeps the ads reply as JSON text; the server's ads reply lists data1 to data3.
        assertTrue(actsplsh.appTag.contains("\"data2\""));
    }

    @Test
    public void launchesAlternateHomeAndPromoOnlineAndGoHomeOfflineOrForExtraAa() throws Exception {
        prefs("is_firsttime").edit().putInt("isfirst", 1).commit();
        assertHas("activity: actstr", run("wait 600"));
        assertEquals(0, prefs("is_firsttime").getInt("isfirst", 1));
        // With the flag at 0 the next launch goes home and sets it to 1, so the promo shows only
        // on every other launch.
        assertHas("activity: acthome", relaunch(launcher()));
        assertEquals(1, prefs("is_firsttime").getInt("isfirst", 0));
        // With no active network the launch goes home even though the flag is 1.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertHas("activity: acthome", relaunch(launcher()));
        assertEquals(1, prefs("is_firsttime").getInt("isfirst", 0));
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(true);
        assertHas("activity: acthome", relaunch(launcher().putExtra("aa", 1)));
        assertEquals(1, prefs("is_firsttime").getInt("isfirst", 0));
    }

    @Test
    public void promoScreenShowsTheServersAppsAndOpensTheirStorePages() throws Exception {
        prefs("is_firsttime").edit().putInt("isfirst", 1).commit();
        assertHas("activity: actstr", run("wait 600"));
        String screen = run("screen");
        assertHas("TextView str_name \"Name Art\"\n        TextView str_desc \"Write your name in stylish letters\"", screen);
        assertFalse(screen.contains("str_progress"));
        assertHas("intent: action=android.intent.action.VIEW type=null data=" + STORE + "com.example.nameart", run("tap str_name 0"));
        assertHas("data=https://www.facebook.com/ads/choices", run("tap str_privacy 0"));
        actstr a = (actstr) phone.top();
        ((ScrollView) a.findViewById(R.id.str_more).getParent().getParent()).scrollTo(0, 10000);
        screen = run("screen");
        assertHas("TextView str_name \"Shayari Book\"\n        TextView str_desc \"Thousands of shayari to share\"", screen);
        assertHas("LinearLayout str_app\n        ImageView str_icon\n        TextView str_name \"Lyrical Video Maker\"", screen);
        assertHas("data=" + STORE + "com.example.lyricalvideomaker", run("tap str_app 2"));
        run("tap str_menu");
        // Runs the menu item directly on the popup's menu; the intent it starts is reported during
        // the following wait.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.more_app, 0);
        assertHas("data=https://play.google.com/store/apps/developer?id=Example+Developer", run("wait 50"));
        run("tap str_menu");
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.rate_us, 0);
        assertHas("data=market://details?id=com.belvilix.allvideostatus", run("wait 50"));
        assertHas("activity: acthome", run("tap str_continue"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void promoBannerStripsAdvanceEveryFourSecondsAndWrap() throws Exception {
        prefs("is_firsttime").edit().putInt("isfirst", 1).commit();
        run("wait 600");
        actstr a = (actstr) phone.top();
        LinearLayoutManager strip = (LinearLayoutManager) a.firstRecycler.getLayoutManager();
        assertEquals(View.GONE, a.fifthAppView.getVisibility());
        assertEquals(0, strip.findFirstVisibleItemPosition());
        // Polls one second at a time for up to ten seconds until the strip leaves position 0, then
        // expects exactly one step.
        for (int k = 0; k < 10 && strip.findFirstVisibleItemPosition() == 0; k++) run("wait 1000");
        assertEquals(1, strip.findFirstVisibleItemPosition());
        assertEquals(1, ((LinearLayoutManager) a.fourthRecycler.getLayoutManager()).findFirstVisibleItemPosition());
        for (int k = 0; k < 6 && strip.findFirstVisibleItemPosition() == 1; k++) run("wait 1000");
        // Going from position 1 straight back to 0 shows the strip wrapped after its second item.
        assertEquals(0, strip.findFirstVisibleItemPosition());
        assertEquals(1, actstr.fifthPosition); // the fifth row is empty: it wraps on every tick
    }

    @Test
    public void serverStoppedTheSplashMovesOnAndThePromoScreenShowsItsError() throws Exception {
        try {
            run("server stop");
            assertHas("activity: acthome", run("wait 600"));
            assertHas("activity: actstr", relaunch(launcher()));
            String screen = run("screen");
            assertHas("TextView str_error \"" + ctx.getString(R.string.somthing_wrong) + "\"", screen);
            assertFalse(screen.contains("str_progress"));
            assertHas("activity: acthome", run("tap str_continue"));
        } finally {
            // Restarts the server on the same port, so later tests get answers even if an
            // assertion above failed.
            run("server start");
        }
    }
}
