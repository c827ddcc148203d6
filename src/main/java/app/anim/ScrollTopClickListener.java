package app.anim;

import android.view.View;

/**
 * Scroll-to-top handler. mTargetPosition of the shared smoothScroller is set back to 0 on every
 * click before it goes to the layout manager.
 */
public class ScrollTopClickListener implements View.OnClickListener {
    public final RelatedVideosFragment fragment;

    public ScrollTopClickListener(RelatedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RelatedVideosFragment.getSmoothScroller(this.fragment).mTargetPosition = 0;
        RelatedVideosFragment.getRecyclerView(this.fragment).getLayoutManager().startSmoothScroll(RelatedVideosFragment.getSmoothScroller(this.fragment));
    }
}
