/*
 * Handles the retry button of RelatedVideosFragment. Each click first asks AdManager to show an
 * interstitial, then reloads the tab recorded in acthome.pendingCount, turns the fab to that tab's
 * angle and rebuilds the tab through setTab.
 */
package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.acthome;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;

public class RetryClickListener implements View.OnClickListener {
    public final RelatedVideosFragment fragment;

    public RetryClickListener(RelatedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AdManager.getInstance(this.fragment.getContext()).showInterstitialAd(this.fragment.getContext());
        // Only an exact match with latestTab (0) reloads the latest tab with the fab at 0 degrees.
        // Any other pending value, such as 1, falls through to the other tab with the fab at 90
        // degrees.
        if (acthome.pendingCount == RelatedVideosFragment.latestTab) {
            this.fragment.loading = false;
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(RelatedVideosFragment.getFab(this.fragment));
            animator.rotation(0.0f);
            animator.withLayer();
            // A 300 ms overshoot turn, drawn on a hardware layer while it runs.
            animator.setDuration(300L);
            animator.setInterpolator(overshootInterpolator);
            animator.start();
            acthome.pendingCount = RelatedVideosFragment.latestTab;
            this.fragment.setTab(RelatedVideosFragment.latestTab);
            return;
        }
        this.fragment.loading = false;
        OvershootInterpolator overshootInterpolator2 = new OvershootInterpolator();
        ViewPropertyAnimatorCompat otherAnimator = ViewCompat.animate(RelatedVideosFragment.getFab(this.fragment));
        otherAnimator.rotation(90.0f);
        otherAnimator.withLayer();
        otherAnimator.setDuration(300L);
        otherAnimator.setInterpolator(overshootInterpolator2);
        otherAnimator.start();
        acthome.pendingCount = RelatedVideosFragment.otherTab;
        this.fragment.setTab(RelatedVideosFragment.otherTab);
    }
}
