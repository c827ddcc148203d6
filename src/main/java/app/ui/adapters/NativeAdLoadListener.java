/*
 * Callback object that ties one NativeAd to the TrendingAdapter row holder it should fill; each
 * callback hands the work to the adapter, which does the binding.
 */
package app.ui.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Native ad row: a loaded ad downloads its media and is then bound; a failed one shows a house ad.
 */
public class NativeAdLoadListener implements NativeAdListener {
    public final TrendingAdapter adapter;
    public final TrendingAdapter.NativeAdViewHolder holder;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(TrendingAdapter adapter, TrendingAdapter.NativeAdViewHolder holder, NativeAd nativeAd) {
        this.adapter = adapter;
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binding waits for onMediaDownloaded, so a loaded ad is not shown until its media has
        // been fetched.
        nativeAd.downloadMedia();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Binds the stored nativeAd field rather than the callback's ad argument.
        adapter.bindNativeAd(nativeAd, holder);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load error sends the holder to the adapter's fallback binding.
        adapter.bindAdView(holder);
    }

    /**
     * Click and impression callbacks need no handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
