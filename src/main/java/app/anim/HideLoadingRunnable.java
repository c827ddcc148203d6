/*
 * Hides the SubCategoryFragment's loading overlay when run; setupList posts it 1000 ms after
 * showing the overlay.
 */
package app.anim;

import android.view.View;

public class HideLoadingRunnable implements Runnable {

    private final SubCategoryFragment fragment;

    public HideLoadingRunnable(SubCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingView.setVisibility(View.GONE);
    }
}
