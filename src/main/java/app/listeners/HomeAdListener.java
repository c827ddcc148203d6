/*
 * When the home screen's interstitial is dismissed, opens the rate dialog with acthome's
 * exitAction as its target.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.belvilix.allvideostatus.activity.acthome;

public class HomeAdListener extends AbstractAdListener {

    public final acthome activity;

    public HomeAdListener(acthome acthome) {
        this.activity = acthome;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.showRateDialog(activity.exitAction);
    }
}
