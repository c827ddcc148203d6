/*
 * Application subclass that, at process start, sets up Crashlytics through Fabric, stores itself
 * as a static instance, opens two SharedPreferences files into static fields, configures OneSignal
 * and may send one POST request. Requests go through a lazily built queue. getRequestQueue creates
 * it on first use, replaces its cache dispatcher and every network dispatcher with newly started
 * threads, and caches it in requestQueue for later calls. sendPlusOne reaches that queue through
 * getInstance, so instance must be set before it runs. shareApp is a static helper that opens a
 * share chooser for an image and text.
 */
package com.belvilix.allvideostatus.utils;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.core.AdFlagResponseListener;
import app.core.IgnoreErrorListener;
import app.core.PackageNameRequest;

import c.a.b.a.b_2;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.toolbox.DiskBasedCache;
import c.a.b.a.h_2;
import c.a.b.k;
import c.a.b.q;
import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;
import io.fabric.sdk.android.Fabric;

import com.belvilix.allvideostatus.R;


import java.io.File;

public class app extends Application {


    /**
     * Both fields are assigned in onCreate and are null before it; "ad_pref" and "ad_prefs" are
     * two separate files.
     */
    public static  SharedPreferences prefs;
    public static  SharedPreferences prefsAlt;


    /**
     * Set to this in onCreate; getInstance returns null if it is called before that.
     */
    public static app instance;

    public q requestQueue;
    public static int retryCount = 2;
    public static int timeoutSeconds = 5;

    public static  boolean debugMode = true;

    /**
     * The queue is built on the first call only; later calls skip the block and return the cached
     * one.
     */
    public q getRequestQueue() {

        if (requestQueue == null) {
            Context context =getApplicationContext();
            h_2 stack =new h_2();
            b_2 network = new b_2(stack);
            // The disk cache lives in a volley folder under the app's cache directory.
            File cacheDir = new File(context.getCacheDir(), "volley");
            DiskBasedCache diskCache = new DiskBasedCache(cacheDir);
            q queue = new q(diskCache, network);

            // restart the queue's dispatcher threads
            if (queue.mCacheDispatcher != null) {
                queue.mCacheDispatcher.quit();
            }
            for (int i = 0; i < queue.mDispatchers.length; i++) {
                if (queue.mDispatchers[i] != null) {
                    queue.mDispatchers[i].mQuit = true;
                    queue.mDispatchers[i].interrupt();
                }
            }
            // The cache dispatcher shares the queue's cache queue, network queue, cache and
            // delivery with the network side. Each slot of mDispatchers then gets a newly started
            // thread, so the array length fixes how many run.
            queue.mCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery);
            queue.mCacheDispatcher.start();
            for (int i2 = 0; i2 < queue.mDispatchers.length; i2++) {
                k networkDispatcher = new k(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
                queue.mDispatchers[i2] = networkDispatcher;
                networkDispatcher.start();
            }

            // Stored only after all threads are started, so the first caller gets a queue that is
            // already dispatching.
            requestQueue = queue;
        }

        return requestQueue;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        // Crash reporting is set up first, before the rest of the initialisation.
        Fabric.with(this, new Crashlytics());

        // Must come before sendPlusOne below, which reaches the queue through getInstance.
        instance = this;

        app.prefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = prefs.edit();


        app.prefsAlt = getSharedPreferences("ad_prefs", MODE_PRIVATE);
        SharedPreferences.Editor prefEditorAlt = prefsAlt.edit();


        final OneSignal.Builder nb =OneSignal.startInit(this);
        // Messages that arrive while the app is in the foreground are shown as notifications, and
        // the user is unsubscribed when notifications are disabled.
        nb.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        nb.mUnsubscribeWhenNotificationsAreDisabled = true;
        // Clears the carry-over flag on the builder OneSignal currently holds before init applies
        // the settings.
        OneSignal.getCurrentOrNewInitBuilder().mDisplayOptionCarryOver = false;
        nb.init();


        SharedPreferences sharedPreferences =  getSharedPreferences("my_pref", MODE_PRIVATE);
        // A missing key reads as 0, so the request is sent on every start until a non-zero value
        // is stored under isadd_indownload in my_pref.
        int isAddInDownload = sharedPreferences.getInt("isadd_indownload", 0);
        if(isAddInDownload==0)
        {
            sendPlusOne();
        }

    }

    public static synchronized app getInstance() {
        return instance;
    }


    /**
     * urlImage is parsed into the stream extra and shared as image/png. The text extra holds a
     * promotional message headed by the share_app_name string.
     */
    public static void shareApp(Context context, String urlImage) {

       Uri uri = Uri.parse(urlImage);


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");

        share.putExtra(Intent.EXTRA_STREAM, uri); // Passing Uri of Image.
        share.putExtra(Intent.EXTRA_TEXT,    "\n"+
                "*"+context.getResources().getString(R.string.share_app_name)+"*\n\n"+
                "\uD83D\uDD25 1,00,000+ New Status\n"+
                "\uD83D\uDD25 50+ New Categories\n"+
                "\uD83D\uDD25 10+ Languages\n"+
                "\uD83D\uDD25 Download & Share On Social Media\n"+
                "\uD83D\uDD25 Landscape & Portrait Status\n"+
                "\n*Download Now From This Link*\n\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n"+
                "http://app.example/download");


        // If no app can handle the share, a short toast is shown instead of letting the exception
        // escape.
        try {
            context.startActivity(Intent.createChooser(share, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, " Sorry, Not able to Share!",

                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds req to the shared queue, building the queue first if needed.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
    /**
     * POSTs to the url_plus_one resource; the response and any error go to listener objects
     * created with this application.
     */
    public void sendPlusOne() {

        String url = getResources().getString(R.string.url_plus_one);
        PackageNameRequest strReq = new PackageNameRequest(this,Request.Method.POST,
                url, new AdFlagResponseListener(this) ,new IgnoreErrorListener(this));
        getInstance().addToRequestQueue(strReq);
    }
}
