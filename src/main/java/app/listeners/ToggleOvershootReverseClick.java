/*
 * Reloads actcatvideo's current tab after asking AdManager to show an interstitial. Unlike
 * ToggleOvershootClick, it keeps the same tab. In both branches it sets the activity's loading
 * flag to false, turns the sub-category button over 300 ms with an overshoot to that tab's angle
 * (0 for portrait, 90 otherwise), then calls loadTab for the same tab.
 */
package app.listeners;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import com.belvilix.allvideostatus.activity.actcatvideo;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;

public class ToggleOvershootReverseClick implements View.OnClickListener {
    public final actcatvideo activity;

    public ToggleOvershootReverseClick(actcatvideo activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        AdManager.getInstance(activity).showInterstitialAd(activity);
        if (actcatvideo.getCurrentTab(activity) == actcatvideo.portraitTab) {
            activity.loading = false;

            OvershootInterpolator i = new OvershootInterpolator();
            ViewPropertyAnimatorCompat r = ViewCompat.animate(actcatvideo.getFabSubCategory(activity));
            r.rotation(0f);
            r.withLayer();
            r.setDuration(300);
            r.setInterpolator(i);
            r.start();
            // setCurrentTab writes back the value the tab already had before loadTab runs for it.
            actcatvideo.setCurrentTab(activity, actcatvideo.portraitTab);
            activity.loadTab(actcatvideo.portraitTab);
        } else {
            activity.loading = false;

            OvershootInterpolator i = new OvershootInterpolator();
            ViewPropertyAnimatorCompat r = ViewCompat.animate(actcatvideo.getFabSubCategory(activity));
            // Any tab other than portraitTab is treated as landscape here: it goes back to 90
            // degrees and is reloaded as landscapeTab.
            r.rotation(90f);
            r.withLayer();
            r.setDuration(300);
            r.setInterpolator(i);
            r.start();
            actcatvideo.setCurrentTab(activity, actcatvideo.landscapeTab);
            activity.loadTab(actcatvideo.landscapeTab);
        }
    }
}
