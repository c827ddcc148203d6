package app.anim;

import android.view.View;

/**
 * Runnable used as the end action for the scroll-to-top button's
 * scale-down animation in RelatedVideosFragment2. It hides the
 * button view once the animation completes.
 */
public class HideTopButtonTask implements Runnable {

    public final ScrollVisibilityListener scrollListener;

    public HideTopButtonTask(ScrollVisibilityListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the VISIBLE check in ScrollVisibilityListener lets the
        // next reveal animate again.
        this.scrollListener.fragment.scrollToTopButton.setVisibility(View.GONE);
    }
}
