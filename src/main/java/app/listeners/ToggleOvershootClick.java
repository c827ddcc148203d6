package app.listeners;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import com.belvilix.allvideostatus.activity.actcatvideo;

/**
 * Flips between the portrait and landscape tabs. An interstitial is requested on every click,
 * before the switch.
 */
public class ToggleOvershootClick implements View.OnClickListener {
    public final actcatvideo activity;

    public ToggleOvershootClick(actcatvideo activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        AdManager.getInstance(activity).showInterstitialAd(activity);
        // Any tab other than portrait counts as landscape, so the else branch always goes back to
        // portrait. The branches differ only in 90 versus 0 and the tab loaded.
        if (actcatvideo.getCurrentTab(activity) == actcatvideo.portraitTab) {
            OvershootInterpolator i = new OvershootInterpolator();
            a.b.h.j.B r = a.b.h.j.s.a(actcatvideo.getFabSubCategory(activity));
            r.b(90f);
            r.c();
            r.a(300);
            r.a(i);
            r.b();

            actcatvideo.setCurrentTab(activity, actcatvideo.landscapeTab);
            activity.loadTab(actcatvideo.landscapeTab);
        } else {
            OvershootInterpolator i = new OvershootInterpolator();
            a.b.h.j.B r = a.b.h.j.s.a(actcatvideo.getFabSubCategory(activity));
            r.b(0f);
            r.c();
            r.a(300);
            r.a(i);
            r.b();
            actcatvideo.setCurrentTab(activity, actcatvideo.portraitTab);
            activity.loadTab(actcatvideo.portraitTab);
        }
    }
}
