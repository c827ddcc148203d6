/*
 * On each tap, asks the AdManager singleton for the adapter's activity to show an interstitial ad,
 * then runs that favtiktok activity's back navigation through callSuperOnBackPressed.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.favtiktok;

import app.core.AdManager;

public class ResetClickListener implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner;

    public ResetClickListener(com.belvilix.allvideostatus.activity.favtiktok.StatusAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(owner.activity).showInterstitialAd(owner.activity);
        favtiktok.callSuperOnBackPressed(owner.activity);
    }
}
