/*
 * Listener set on each interstitial that AdManager creates; it drives the static app.debugMode
 * flag that showInterstitialAd reads. A dismissal or a load error sets the flag true, so the next
 * showInterstitialAd call builds and loads a fresh ad; a successful load sets it false. Clicks,
 * impressions and display are ignored.
 */
package app.core;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.belvilix.allvideostatus.utils.app;

/**
 * Tracks interstitial ad state so a new ad is requested when needed.
 */
public class InterstitialAdHandler implements InterstitialAdListener {
    public final AdManager manager;

    public InterstitialAdHandler(AdManager manager) {
        this.manager = manager;

    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        app.debugMode = true;
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        app.debugMode = true;
        Log.e(manager.logTag + "managaer", "loadad:       " + "error");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        app.debugMode = false;
        Log.e(manager.logTag + "managaer", "loadad:       " + "load");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }


}
