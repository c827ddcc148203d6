/*
 * Scrolls actcatvideo's video list smoothly back to item 0. It sets the shared scroller's target
 * first, because startSmoothScroll reads that target when the scroll begins.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class ResetScrollClick implements View.OnClickListener {
    public final actcatvideo activity;

    public ResetScrollClick(actcatvideo activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        actcatvideo.getScrollListener(activity).mTargetPosition = 0;
        actcatvideo.getVideoList(activity).getLayoutManager().startSmoothScroll(actcatvideo.getScrollListener(activity));
    }
}
