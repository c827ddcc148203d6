/*
 * Switches actcatvideo between its portrait and landscape tabs on each tap, after asking AdManager
 * to show an interstitial. The sub-category button turns over 300 ms with an overshoot: to 90
 * degrees when switching to landscape, back to 0 for portrait. The new tab is then stored and
 * loaded.
 */
package app.listeners;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import com.belvilix.allvideostatus.activity.actcatvideo;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;

public class ToggleOvershootClick implements View.OnClickListener {
    public final actcatvideo activity;

    public ToggleOvershootClick(actcatvideo activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        AdManager.getInstance(activity).showInterstitialAd(activity);
        // Any current tab other than portraitTab counts as landscape, so the else branch always
        // switches back to portrait.
        if (actcatvideo.getCurrentTab(activity) == actcatvideo.portraitTab) {
            OvershootInterpolator i = new OvershootInterpolator();
            ViewPropertyAnimatorCompat r = ViewCompat.animate(actcatvideo.getFabSubCategory(activity));
            // rotation sets an absolute angle, so repeated taps swing between 0 and 90 degrees
            // rather than adding up.
            r.rotation(90f);
            r.withLayer();
            r.setDuration(300);
            r.setInterpolator(i);
            r.start();

            actcatvideo.setCurrentTab(activity, actcatvideo.landscapeTab);
            activity.loadTab(actcatvideo.landscapeTab);
        } else {
            OvershootInterpolator i = new OvershootInterpolator();
            ViewPropertyAnimatorCompat r = ViewCompat.animate(actcatvideo.getFabSubCategory(activity));
            r.rotation(0f);
            r.withLayer();
            r.setDuration(300);
            r.setInterpolator(i);
            r.start();
            actcatvideo.setCurrentTab(activity, actcatvideo.portraitTab);
            activity.loadTab(actcatvideo.portraitTab);
        }
    }
}
