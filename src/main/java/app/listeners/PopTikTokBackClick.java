/*
 * Handles the back button for the video list adapter. It asks AdManager to show an interstitial on
 * the adapter's activity, then performs the activity's back action.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.poptiktok;

import app.core.AdManager;

public class PopTikTokBackClick implements View.OnClickListener {

    public final com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter owner;

    public PopTikTokBackClick(com.belvilix.allvideostatus.activity.poptiktok.VideoAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // The ad request is made before onBackPressed, while the activity is still in front.
        AdManager.getInstance(owner.activity).showInterstitialAd(owner.activity);
        owner.activity.onBackPressed();
    }
}
