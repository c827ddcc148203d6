/*
 * Moves a native ad for one acttiktok ad row through load, media download and display. A load
 * error hands the row to onNativeAdFailed. A loaded ad first downloads its media, and only then is
 * it shown in the holder. Right after display, a new NativeAd replaces the activity's ad and
 * starts loading, so the next row gets a different ad.
 */
package app.listeners;

import android.annotation.SuppressLint;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.belvilix.allvideostatus.activity.acttiktok;

import app.core.AdPlacementIds;

public class NativeAdCallback implements NativeAdListener {
    public final acttiktok activity;
    public final acttiktok.AdViewHolder holder;

    public NativeAdCallback(acttiktok activity, acttiktok.AdViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void onError(Ad ad, AdError error) {
        acttiktok.onNativeAdFailed(this.activity, this.holder);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        acttiktok.getNativeAd(this.activity).downloadMedia();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        acttiktok.showNativeAd(this.activity, acttiktok.getNativeAd(this.activity), this.holder);
        acttiktok.setNativeAd(this.activity, new NativeAd(this.activity, AdPlacementIds.placementId));
        acttiktok.getNativeAd(this.activity).loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
