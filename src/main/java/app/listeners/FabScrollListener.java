/*
 * Shows or hides the back-to-top button of the category video list with scale animations,
 * depending on the first visible list position.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class FabScrollListener extends RecyclerView.OnScrollListener {

    public final actcatvideo activity;

    public FabScrollListener(actcatvideo actcatvideo) {
        this.activity = actcatvideo;
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Position -1 means no item is visible, and nothing changes. Positions 0 to 7 shrink the
        // button to zero over 100 ms, after which HideOverlayRunnable runs.
        if (firstVisible == -1 || firstVisible < 8) {
            if (firstVisible == -1) {
                return;
            }
            this.activity.backToTop.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideOverlayRunnable(this)).setDuration(100).start();
            return;
        }
        // From position 8 on, the grow animation starts only while the button is not visible, so
        // further scrolling does not restart it.
        if (activity.backToTop.getVisibility() == View.VISIBLE) {
            return;
        }
        activity.backToTop.setVisibility(View.VISIBLE);
        // The scale is reset to zero first, so the 200 ms animation grows the button from nothing.
        activity.backToTop.setScaleX(0.0f);
        activity.backToTop.setScaleY(0.0f);
        this.activity.backToTop.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
