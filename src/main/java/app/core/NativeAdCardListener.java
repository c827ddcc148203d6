/*
 * Listener for the native banner that AdManager.load requests, tied to one card and one layout. A
 * loaded ad triggers a media download only if it is still the manager's current ad; once the media
 * arrives, the card is shown and the ad is rendered into the layout. A load error starts one
 * loadNativeAdQuiet attempt for the same card and layout.
 */
package app.core;

import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class NativeAdCardListener implements NativeAdListener {
    public final AdManager manager;
    public final CardView card;
    public final NativeAdLayout layout;

    public NativeAdCardListener(AdManager manager, CardView card, NativeAdLayout layout) {

        this.manager = manager;
        this.card = card;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        manager.loadNativeAdQuiet(layout, card);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(manager.logTag, "Native ad is loaded and ready to be displayed!");
        // Skips ads replaced by a later load, so only the newest request downloads media.
        if (manager.nativeAd == null || manager.nativeAd != ad) {
            return;
        }

        manager.nativeAd.downloadMedia();

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.e(manager.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(manager.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(manager.logTag, "Native ad finished downloading all assets.");
        card.setVisibility(View.VISIBLE);

        // Renders the ad whose media finished, even if a newer load has replaced manager.nativeAd.
        manager.renderNativeAd((NativeBannerAd) ad, layout);
    }
}
