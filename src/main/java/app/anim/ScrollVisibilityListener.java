/*
 * Shows or hides RelatedVideosFragment2's scroll-to-top button on each scroll event, based on the
 * first visible item position.
 */
package app.anim;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scroll listener set on RelatedVideosFragment2's RecyclerView to show or hide
 * the "scroll to top" button depending on the item position reported by the
 * layout manager.
 */
public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    public final RelatedVideosFragment2 fragment;

    public ScrollVisibilityListener(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // With no visible item (-1) nothing changes. Below position 8 the button shrinks to scale
        // 0 over 100 ms, and HideTopButtonTask then sets it GONE.
        if (firstVisible == -1 || firstVisible < 8) {
            if (firstVisible != -1) {
                this.fragment.scrollToTopButton.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideTopButtonTask(this)).setDuration(100L).start();
                return;
            }
            return;
        }
        // The visibility check keeps the 200 ms grow animation from restarting on every scroll
        // event at position 8 or beyond. For example, reaching position 10 shows the button once.
        if (this.fragment.scrollToTopButton.getVisibility() == View.VISIBLE) {
            return;
        }
        this.fragment.scrollToTopButton.setVisibility(View.VISIBLE);
        this.fragment.scrollToTopButton.setScaleX(0.0f);
        this.fragment.scrollToTopButton.setScaleY(0.0f);
        this.fragment.scrollToTopButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200L).start();
    }
}
