/*
 * Handles the FAB on SubCategoryFragment. Each click shows an interstitial ad and flips the
 * fragment's category between its default and alternate values with a 300 ms overshoot rotation of
 * the button. It then opens a new DownloadStore, reloads the static videos list for the new
 * category and rebuilds the list through setupList on the anchor view given at construction.
 */
package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import app.core.AdManager;
import app.data.DownloadStore;

public class ToggleClickListener implements View.OnClickListener {

    private final SubCategoryFragment fragment;
    private final View anchorView;

    public ToggleClickListener(SubCategoryFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(fragment.getContext()).showInterstitialAd(fragment.getContext());

        // Rotates the button and switches between the two categories
        if(fragment.category.equalsIgnoreCase(fragment.categoryDefault)) {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            ViewPropertyAnimatorCompat fabToggle = ViewCompat.animate(fragment.fab);
            fabToggle.rotation(90f);
            fabToggle.withLayer();
            fabToggle.setDuration(300L);
            fabToggle.setInterpolator(interpolator);
            fabToggle.start();
            fragment.category = fragment.categoryAlt;
            fragment.database = new DownloadStore(fragment.getActivity());
        }else {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            ViewPropertyAnimatorCompat fabToggle = ViewCompat.animate(fragment.fab);
            fabToggle.rotation(0f);
            fabToggle.withLayer();
            fabToggle.setDuration(300L);
            fabToggle.setInterpolator(interpolator);
            fabToggle.start();
            fragment.category = fragment.categoryDefault;
            fragment.database = new DownloadStore(fragment.getActivity());
        }

        // The category must be switched before this load. setupList reads the static videos list,
        // so it has to run after the load.
        SubCategoryFragment.videos = fragment.database.loadVideos(fragment.category);
        fragment.setupList(anchorView);
    }
}
