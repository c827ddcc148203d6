package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import a.b.h.j.B;
import a.b.h.j.s;
import app.core.AdManager;
import app.data.DownloadStore;

/**
 * Fab click handler. It shows an interstitial, switches the fragment between its default and
 * alternate category, and reloads the list.
 */
public class ToggleClickListener implements View.OnClickListener {

    private final SubCategoryFragment fragment;
    private final View anchorView;

    public ToggleClickListener(SubCategoryFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(fragment.h()).showInterstitialAd(fragment.h());

        // Rotates the button and switches between the two categories
        if(fragment.category.equalsIgnoreCase(fragment.categoryDefault)) {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            B fabToggle = s.a(fragment.fab);
            fabToggle.b(90f);
            fabToggle.c();
            fabToggle.a(300L);
            fabToggle.a(interpolator);
            fabToggle.b();
            fragment.category = fragment.categoryAlt;
            // A fresh store is created on every switch.
            fragment.database = new DownloadStore(fragment.e());
        }else {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            B fabToggle = s.a(fragment.fab);
            fabToggle.b(0f);
            fabToggle.c();
            fabToggle.a(300L);
            fabToggle.a(interpolator);
            fabToggle.b();
            fragment.category = fragment.categoryDefault;
            fragment.database = new DownloadStore(fragment.e());
        }

        // The static list must be replaced before setupList, because setupList reads it.
        SubCategoryFragment.videos = fragment.database.loadVideos(fragment.category);
        fragment.setupList(anchorView);
    }
}
