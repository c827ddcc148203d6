/*
 * On click, asks the AdManager instance for this activity to show an interstitial, then starts
 * actfavvideo from the home activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.actfavvideo;
import com.belvilix.allvideostatus.activity.acthome;

// Opens the favorites activity from the home favorites shortcut
public class FavoriteOpenListener implements View.OnClickListener {
    public final acthome homeActivity;

    public FavoriteOpenListener(acthome home) {
        this.homeActivity = home;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(homeActivity).showInterstitialAd(homeActivity);
        // The activity is started as soon as the ad call returns, without waiting for any ad to
        // close.
        Intent intent = new Intent(homeActivity, actfavvideo.class);
        homeActivity.startActivity(intent);
    }
}
