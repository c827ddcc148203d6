package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.acthome;

/**
 * Retry handler: reloads the tab recorded in acthome.pendingCount. latestTab stays latestTab; any
 * other value selects otherTab.
 */
public class RetryClickListener implements View.OnClickListener {
    public final RelatedVideosFragment fragment;

    public RetryClickListener(RelatedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int tab;
        // The interstitial is requested on every retry click, before the tab is reloaded.
        AdManager.getInstance(this.fragment.h()).showInterstitialAd(this.fragment.h());
        if (acthome.pendingCount == RelatedVideosFragment.latestTab) {
            this.fragment.loading = false;
            // Both branches build the same animator on the fab with 300L and an
            // OvershootInterpolator. Only the float passed first differs: 0 here, 90 in the
            // otherTab branch.
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            a.b.h.j.B animator = a.b.h.j.s.a(RelatedVideosFragment.getFab(this.fragment));
            animator.b(0.0f);
            animator.c();
            animator.a(300L);
            animator.a(overshootInterpolator);
            animator.b();
            acthome.pendingCount = RelatedVideosFragment.latestTab;
            RelatedVideosFragment relatedVideosFragment = this.fragment;
            tab = RelatedVideosFragment.latestTab;
            relatedVideosFragment.setTab(tab);
            return;
        }
        this.fragment.loading = false;
        OvershootInterpolator overshootInterpolator2 = new OvershootInterpolator();
        a.b.h.j.B otherAnimator = a.b.h.j.s.a(RelatedVideosFragment.getFab(this.fragment));
        otherAnimator.b(90.0f);
        otherAnimator.c();
        otherAnimator.a(300L);
        otherAnimator.a(overshootInterpolator2);
        otherAnimator.b();
        acthome.pendingCount = RelatedVideosFragment.otherTab;
        RelatedVideosFragment relatedVideosFragment2 = this.fragment;
        tab = RelatedVideosFragment.otherTab;
        relatedVideosFragment2.setTab(tab);
    }
}
