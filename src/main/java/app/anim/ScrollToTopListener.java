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
        // The shared popupView instance is reused, so a is reset to 0 before every hand-off.
        RelatedVideosFragment2.getPopupView(fragment).mTargetPosition = 0;
        RelatedVideosFragment2.getVideoList(fragment).getLayoutManager().startSmoothScroll(RelatedVideosFragment2.getPopupView(fragment));
    }
}
