/*
 * Finishes prvactivity, then requests an interstitial from AdManager for it.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.prvactivity;

import app.core.AdManager;

public class PrvFinishClick implements View.OnClickListener {

    public final prvactivity activity;

    public PrvFinishClick(prvactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() runs before the ad request, the same order as FavVideoFinishClick.
        activity.finish();
        AdManager.getInstance(activity).showInterstitialAd(activity);
    }
}
