/*
 * Switches RelatedVideosFragment2 between its two tabs on each tap. It shows an interstitial, then
 * rotates the FAB to 90 degrees for Related or back to 0 for Popular. It records the new state and
 * rebuilds the list with setupList. The FAB angle therefore marks the tab, matching the angles
 * RetryToggleListener applies.
 */
package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import android.support.v4.view.ViewCompat;

/**
 * Click listener set on the FAB to toggle between "Popular" and "Related" tabs.
 */
public class FabToggleListener implements View.OnClickListener {

    public final RelatedVideosFragment2 fragment;

    public FabToggleListener(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(fragment.getContext()).showInterstitialAd(fragment.getContext());
        // The tab is read before it changes: from Popular the tap moves to Related, and from any
        // other state it moves to Popular.
        if (RelatedVideosFragment2.getState(fragment) == RelatedVideosFragment2.TAB_POPULAR) {
            fragment.expanded = false;
            OvershootInterpolator interpolator = new OvershootInterpolator();
            ViewCompat.animate(RelatedVideosFragment2.getSubCategoryFab(fragment)).rotation(90.0f).withLayer().setDuration(300L).setInterpolator(interpolator).start();
            // The state is stored before setupList runs, so it names the new tab even when
            // setupList finds no network and only shows the error view.
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_RELATED);
            fragment.setupList(RelatedVideosFragment2.TAB_RELATED);
        } else {
            fragment.expanded = false;
            OvershootInterpolator interpolator2 = new OvershootInterpolator();
            ViewCompat.animate(RelatedVideosFragment2.getSubCategoryFab(fragment)).rotation(0.0f).withLayer().setDuration(300L).setInterpolator(interpolator2).start();
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_POPULAR);
            fragment.setupList(RelatedVideosFragment2.TAB_POPULAR);
        }
    }
}
