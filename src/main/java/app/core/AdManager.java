/*
 * Process-wide ad helper: getInstance builds one AdManager on the first call and keeps that first
 * context for the native-ad paths, while showInterstitialAd uses the context passed on each call.
 * Interstitials are gated by an adcount counter in app.prefsAlt and by app.debugMode, which
 * InterstitialAdHandler sets when a fresh ad should be loaded. Native banners go from load, to
 * NativeAdCardListener downloading media, to renderNativeAd filling the layout.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Shared instance; later getInstance calls return it unchanged and ignore their context
     * argument.
     */
    public static AdManager instance;
    public NativeBannerAd nativeAd;
    public InterstitialAd interstitialAd;
    public String bannerAdId = "YOUR_BANNER_PLACEMENT_ID";
    public String interstitialAdId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public String nativeAdId = "YOUR_NATIVE_PLACEMENT_ID";

    public String logTag = "admanager";
    /**
     * Context from the first getInstance call; used to build native ads and to inflate their
     * views.
     */
    public Context context;

    public AdManager(Context context) {
        this.context = context;
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public void showInterstitialAd(Context activity) {


        int counter = app.prefsAlt.getInt("adcount", 0);
        Log.e(logTag + "managaer", "CounterFullScreenAd:       " + counter);

        // debugMode true means a new interstitial should be created. It is cleared first so later
        // calls skip this block until InterstitialAdHandler sets it back on an error or a
        // dismissal.
        if (app.debugMode) {
            app.debugMode = false;
            interstitialAd = new InterstitialAd(activity, interstitialAdId);
            interstitialAd.loadAd();
            interstitialAd.setAdListener(new InterstitialAdHandler(this));

        }
        // Example, if timeoutSeconds is 3: calls that read 0, 1 and 2 store 1, 2 and 3; the next
        // call reads 3 and, if an ad is loaded, shows it and resets to 0. If no ad is loaded, the
        // counter is set to retryCount instead, and counting resumes from that value.
        if (counter == app.timeoutSeconds) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                app.prefsAlt.edit().putInt("adcount", 0).apply();

                // A non-cancelable spinner shows first; DismissDialogTask closes it after 1500 ms
                // and then shows the interstitial.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please Wait Ad Is Loading.");
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(true);
                progressDialog.show();

                new Handler().postDelayed(new DismissDialogTask(this, progressDialog), 1500);
            } else {
                app.prefsAlt.edit().putInt("adcount", app.retryCount).apply();
            }
        } else {
            app.prefsAlt.edit().putInt("adcount", counter + 1).apply();
        }

    }


    /**
     * On error, its listener calls loadNativeAdQuiet, whose listener ignores errors, so a failed
     * request is retried once.
     */
    public void load(NativeAdLayout layout, CardView cardView) {
        nativeAd = new NativeBannerAd(context, nativeAdId);
        nativeAd.setAdListener(new NativeAdCardListener(this, cardView, layout));
        nativeAd.loadAd();
    }


    public final void renderNativeAd(NativeBannerAd nativeAd, NativeAdLayout layout) {

        nativeAd.unregisterView();


        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.nativ_ad_bottem, layout, false);
        layout.addView(adView);

        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = (AdIconView) adView.findViewById(R.id.native_icon_view);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.b_name);

        // Set the Text.
        sponsoredLabel.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the label's space in the layout when the ad has no call
        // to action.
        sponsoredLabel.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        // Register the Ad View with the Native Ad API.
        nativeAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Like load, but its listener does nothing on error, so failures stop here.
     */
    public void loadNativeAdQuiet(NativeAdLayout layout, CardView cardView) {
        nativeAd = new NativeBannerAd(context, nativeAdId);
        nativeAd.setAdListener(new NativeAdCardListenerNoError(this, cardView, layout));
        nativeAd.loadAd();
    }
}
