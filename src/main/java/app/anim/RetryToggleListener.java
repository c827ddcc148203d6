package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;
import android.support.v4.view.ViewCompat;

/**
 * Click listener set on the "Retry" button. It resets the FAB rotation for the
 * current tab and reloads that tab's content.
 */
public class RetryToggleListener implements View.OnClickListener {

    public final RelatedVideosFragment2 fragment;

    public RetryToggleListener(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(fragment.getContext()).showInterstitialAd(fragment.getContext());
        // Unlike FabToggleListener this keeps the current tab. It clears expanded, then reapplies
        // that tab's angle and reloads it.
        fragment.expanded = false;
        if (RelatedVideosFragment2.getState(fragment) == RelatedVideosFragment2.TAB_POPULAR) {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            ViewCompat.animate(RelatedVideosFragment2.getSubCategoryFab(fragment)).rotation(0.0f).withLayer().setDuration(300L).setInterpolator(interpolator).start();
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_POPULAR);
            // setupList checks connectivity again, so while offline the error view just stays up.
            fragment.setupList(RelatedVideosFragment2.TAB_POPULAR);
        } else {
            OvershootInterpolator interpolator2 = new OvershootInterpolator();
            ViewCompat.animate(RelatedVideosFragment2.getSubCategoryFab(fragment)).rotation(90.0f).withLayer().setDuration(300L).setInterpolator(interpolator2).start();
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_RELATED);
            fragment.setupList(RelatedVideosFragment2.TAB_RELATED);
        }
    }
}
