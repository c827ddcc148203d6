// Stand-in for the ad helper (obfuscated as c.a.a.a.a_2) that creates and loads an interstitial.
package c.a.a.a;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class a_2 {
    public static InterstitialAd a(Context context, String placementId) {
        InterstitialAd ad = new InterstitialAd(context, placementId);
        ad.loadAd();
        return ad;
    }
}
