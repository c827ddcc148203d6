/*
 * On each click, shows an interstitial through the AdManager singleton for the acttiktok activity,
 * then calls acttiktok.continueAfterAd as soon as showInterstitialAd returns. The two calls always
 * run in that order.
 */
package app.listeners;

import android.view.View;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.acttiktok;

public class TikTokDeleteListener implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter holder;

    public TikTokDeleteListener(com.belvilix.allvideostatus.activity.acttiktok.StatusAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(this.holder.outer).showInterstitialAd(this.holder.outer);
        acttiktok.continueAfterAd(this.holder.outer);
    }
}
