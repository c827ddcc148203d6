/*
 * Listener for loadNativeAdQuiet that matches NativeAdCardListener, except that load errors are
 * ignored, which ends the retry chain after one attempt. Loaded ads download media only while they
 * are still the manager's current ad, and finished media makes the card visible and renders the ad
 * into the layout.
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

public class NativeAdCardListenerNoError implements NativeAdListener {
    public final AdManager manager;
    public final CardView card;
    public final NativeAdLayout layout;

    public NativeAdCardListenerNoError(AdManager manager, CardView card, NativeAdLayout layout) {
        this.manager = manager;
        this.card = card;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(manager.logTag, "Native ad is loaded and ready to be displayed!");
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

        manager.renderNativeAd((NativeBannerAd) ad, layout);
    }
}
