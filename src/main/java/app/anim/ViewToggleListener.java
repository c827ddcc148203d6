/*
 * Toggles DownloadFragment between its categoryDefault and categoryAlt categories on each tap,
 * after showing an interstitial.
 */
package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import android.support.v4.view.ViewCompat;

public class ViewToggleListener implements View.OnClickListener {
    public final DownloadFragment videoFragment;
    public final View view;

    public ViewToggleListener(DownloadFragment fragment, View v) {
        this.videoFragment = fragment;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(this.videoFragment.getContext()).showInterstitialAd(this.videoFragment.getContext());
        // The match ignores case, and any category that does not match categoryDefault is treated
        // as the alternate. Going to the alternate rotates the FAB to 90 degrees and rebuilds the
        // views with it.
        if (DownloadFragment.getCategory(this.videoFragment).equalsIgnoreCase(this.videoFragment.categoryDefault)) {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            ViewCompat.animate(DownloadFragment.getFab(this.videoFragment)).rotation(90.0f).withLayer().setDuration(300L).setInterpolator(interpolator).start();

            DownloadFragment.setCategory(this.videoFragment, this.videoFragment.categoryAlt);
            this.videoFragment.setupViews(this.view, this.videoFragment.categoryAlt);
            return;
        }
        // The loading view is shown only when returning to the default. The FAB then rotates back
        // to 0 before the category is reset and setupViews reruns.
        this.videoFragment.loadingView.setVisibility(View.VISIBLE);
        OvershootInterpolator interpolator2 = new OvershootInterpolator();
        ViewCompat.animate(DownloadFragment.getFab(this.videoFragment)).rotation(0.0f).withLayer().setDuration(300L).setInterpolator(interpolator2).start();

        DownloadFragment.setCategory(this.videoFragment, this.videoFragment.categoryDefault);
        this.videoFragment.setupViews(this.view, this.videoFragment.categoryDefault);
    }
}
