/*
 * A click handler for the related-videos floating button: each click first passes through
 * AdManager's interstitial counter, then flips the fragment between latestTab and otherTab. The
 * current side is kept in the static acthome.pendingCount, which this listener both reads and
 * writes, so any other code writing that field changes which way the next click goes. Each branch
 * rotates the button to an absolute angle, 90 degrees towards otherTab and 0 back towards
 * latestTab, so repeated clicks alternate rather than accumulate.
 */
package app.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.acthome;

public class ToggleClickListener2 implements View.OnClickListener {
    public final RelatedVideosFragment fragment;

    public ToggleClickListener2(RelatedVideosFragment relatedVideosFragment) {
        this.fragment = relatedVideosFragment;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(fragment.getContext()).showInterstitialAd(fragment.getContext());
        // The ad call does not block, so the tab switch below runs even while an ad dialog is
        // showing.
        if (acthome.pendingCount == RelatedVideosFragment.latestTab) {
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(RelatedVideosFragment.getFab(fragment));
            animator.rotation(90.0f);
            animator.withLayer();
            animator.setDuration(300L);
            animator.setInterpolator(overshootInterpolator);
            animator.start();
            acthome.pendingCount = RelatedVideosFragment.otherTab;
            this.fragment.setTab(RelatedVideosFragment.otherTab);
            return;
        }
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(RelatedVideosFragment.getFab(fragment));
        animator.rotation(0.0f);
        animator.withLayer();
        animator.setDuration(300L);
        animator.setInterpolator(overshootInterpolator);
        animator.start();
        acthome.pendingCount = RelatedVideosFragment.latestTab;
        this.fragment.setTab(RelatedVideosFragment.latestTab);
    }
}
