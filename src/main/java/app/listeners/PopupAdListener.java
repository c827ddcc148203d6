/*
 * Native ad listener for poptiktok: a loaded ad first downloads its media, the download callback
 * shows it in the holder and starts loading the next ad, and a load error falls back to
 * bindAdCard.
 */
package app.listeners;

import android.annotation.SuppressLint;

import app.core.AdPlacementIds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.belvilix.allvideostatus.activity.poptiktok;

// Native ad listener for popup TikTok activity
public class PopupAdListener implements NativeAdListener {
    public final poptiktok popupActivity;
    public final com.belvilix.allvideostatus.activity.poptiktok.AdViewHolder holder;

    public PopupAdListener(poptiktok pop, com.belvilix.allvideostatus.activity.poptiktok.AdViewHolder holder) {
        this.popupActivity = pop;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Display waits for onMediaDownloaded rather than happening here.
        poptiktok.getNativeAd(popupActivity).downloadMedia();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void onError(Ad ad, AdError adError) {
        // On a load error the holder is handed to bindAdCard and no new load is started here.
        poptiktok.bindAdCard(popupActivity, holder);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // showAd receives the current ad before setNativeAd replaces it, so the replacement only
        // matters for the next display.
        poptiktok.showAd(popupActivity, poptiktok.getNativeAd(popupActivity), holder);
        poptiktok.setNativeAd(popupActivity, new NativeAd(popupActivity, AdPlacementIds.placementId));
        poptiktok.getNativeAd(popupActivity).loadAd();
    }
}
