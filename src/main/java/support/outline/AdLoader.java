/*
 * Creates an interstitial and calls loadAd before returning it, so callers get an ad that is
 * already loading; the two string helpers append to or wrap a builder.
 */
package support.outline;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Small shared helpers: interstitial creation and string building.
 */
public class AdLoader {

    public static InterstitialAd loadInterstitial(Context context, String placementId) {
        InterstitialAd ad = new InterstitialAd(context, placementId);
        ad.loadAd();
        return ad;
    }

    /**
     * The caller's builder is mutated: builder "p=" with 2 and "&x" becomes and returns "p=2&x".
     */
    public static String load(StringBuilder sb, int n, String s) {
        return sb.append(n).append(s).toString();
    }

    public static StringBuilder buildUrl(String s) {
        return new StringBuilder(s);
    }
}
