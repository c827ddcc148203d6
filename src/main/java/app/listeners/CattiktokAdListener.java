/*
 * Drives a chain of native ads for one cattiktok ad cell. A finished load starts the media
 * download. A finished download binds the ad into the holder and at once starts loading a
 * replacement. An error hands the holder to cattiktok.handleAdError.
 */
package app.listeners;

import android.annotation.SuppressLint;

import app.core.AdPlacementIds;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.belvilix.allvideostatus.activity.cattiktok;

/** FB Audience Network native ad listener for cattiktok's ad grid cells. */
public class CattiktokAdListener implements NativeAdListener {
    public final cattiktok activity;
    public final com.belvilix.allvideostatus.activity.cattiktok.CattiktokAdHolder holder;

    public CattiktokAdListener(cattiktok activity, com.belvilix.allvideostatus.activity.cattiktok.CattiktokAdHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override public void onAdClicked(com.facebook.ads.Ad ad) { }
    @Override public void onAdLoaded(com.facebook.ads.Ad ad) {
        cattiktok.getNativeAd(activity).downloadMedia();
    }
    @SuppressLint("ApplySharedPref")
    @Override public void onError(com.facebook.ads.Ad ad, AdError adError) {
        cattiktok.handleAdError(activity, holder);
    }
    @Override public void onLoggingImpression(com.facebook.ads.Ad ad) { }
    @Override public void onMediaDownloaded(com.facebook.ads.Ad ad) {
        cattiktok.bindNativeAd(activity, cattiktok.getNativeAd(activity), holder);
        // The replacement must be stored before the next line. That way getNativeAd returns the
        // new instance; in the other order, loadAd would run on the ad just bound.
        cattiktok.setNativeAd(activity, new NativeAd(activity, AdPlacementIds.placementId));
        cattiktok.getNativeAd(activity).loadAd();
    }
}
