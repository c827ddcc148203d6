/*
 * On a click, finishes the actcatvideo screen and then asks AdManager to show an interstitial,
 * passing the finishing activity as the context.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actcatvideo;

import app.core.AdManager;

public class CloseActivityClickListener implements View.OnClickListener {
    public final actcatvideo activity;

    public CloseActivityClickListener(actcatvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        AdManager.getInstance(activity).showInterstitialAd(activity);
    }
}
