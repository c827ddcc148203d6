/*
 * Closes the favorite-video screen, then asks AdManager to show an interstitial on it.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actfavvideo;

import app.core.AdManager;

public class FavVideoFinishClick implements View.OnClickListener {

    public final actfavvideo activity;

    public FavVideoFinishClick(actfavvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() comes first, so the screen is already closing when AdManager is called.
        activity.finish();
        AdManager.getInstance(activity).showInterstitialAd(activity);
    }
}
