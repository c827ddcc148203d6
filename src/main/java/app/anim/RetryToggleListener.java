package app.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.core.AdManager;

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
        AdManager.getInstance(fragment.h()).showInterstitialAd(fragment.h());
        // Unlike FabToggleListener this keeps the current tab. It clears expanded, then reapplies
        // that tab's angle and reloads it.
        fragment.expanded = false;
        if (RelatedVideosFragment2.getState(fragment) == RelatedVideosFragment2.TAB_POPULAR) {
            OvershootInterpolator interpolator = new OvershootInterpolator();
            a.b.h.j.s.a(RelatedVideosFragment2.getSubCategoryFab(fragment)).b(0.0f).c().a(300L).a(interpolator).b();
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_POPULAR);
            // setupList checks connectivity again, so while offline the error view just stays up.
            fragment.setupList(RelatedVideosFragment2.TAB_POPULAR);
        } else {
            OvershootInterpolator interpolator2 = new OvershootInterpolator();
            a.b.h.j.s.a(RelatedVideosFragment2.getSubCategoryFab(fragment)).b(90.0f).c().a(300L).a(interpolator2).b();
            RelatedVideosFragment2.setState(fragment, RelatedVideosFragment2.TAB_RELATED);
            fragment.setupList(RelatedVideosFragment2.TAB_RELATED);
        }
    }
}
