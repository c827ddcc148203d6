/*
 * Shows or hides the scroll-to-top button of RelatedVideosFragment on each scroll event, based on
 * the list's first visible position. A pop-in scale animation shows the button, and a shrink
 * animation ends by hiding it through HideScrollTopRunnable.
 */
package app.anim;

import android.annotation.SuppressLint;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ScrollTopVisibilityListener extends RecyclerView.OnScrollListener {
    public final RelatedVideosFragment fragment;

    /**
     * Scroll state changes need no handling; only onScrolled acts.
     */
    @Override // android.support.v7.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public ScrollTopVisibilityListener(RelatedVideosFragment relatedVideosFragment) {
        this.fragment = relatedVideosFragment;
    }

    @Override // android.support.v7.widget.RecyclerView.OnScrollListener
    @SuppressLint({"WrongConstant"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast holds because setTab installs a GridLayoutManager, a LinearLayoutManager
        // subclass. A result of -1 means nothing is visible, and the button is then left as it is.
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // show the scroll-to-top button once the list is scrolled past the eighth item
        if (firstVisible != -1 && firstVisible >= 8) {
            // Returning here keeps the pop-in animation from restarting on
            // every scroll event while the button is shown.
            if (this.fragment.scrollTopButton.getVisibility() == View.VISIBLE) {
                return;
            }
            this.fragment.scrollTopButton.setVisibility(View.VISIBLE);
            this.fragment.scrollTopButton.setScaleX(0.0f);
            this.fragment.scrollTopButton.setScaleY(0.0f);
            this.fragment.scrollTopButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200L).start();
        } else if (firstVisible == -1) {
        } else {
            // First positions 0 to 7 shrink the button over 100 ms, so scrolling back from first
            // position 8 to 7 hides it.
            this.fragment.scrollTopButton.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideScrollTopRunnable(this)).setDuration(100L).start();
        }
    }
}
