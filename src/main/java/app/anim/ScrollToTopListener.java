package app.anim;

import android.view.View;

/**
 * Click listener for the scroll-to-top button in RelatedVideosFragment2.
 * Scrolls the video list back to the top when the user taps the button.
 */
public class ScrollToTopListener implements View.OnClickListener {

    public final RelatedVideosFragment2 fragment;

    public ScrollToTopListener(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The shared smoothScroller is reused, so its mTargetPosition is reset to 0 on every tap.
        RelatedVideosFragment2.getSmoothScroller(fragment).mTargetPosition = 0;
        RelatedVideosFragment2.getVideoList(fragment).getLayoutManager().startSmoothScroll(RelatedVideosFragment2.getSmoothScroller(fragment));
    }
}
