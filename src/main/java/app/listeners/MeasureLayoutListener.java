package app.listeners;

import android.view.ViewTreeObserver;

import com.belvilix.allvideostatus.activity.actsplsh;
import app.core.DisplayUtils;

public class MeasureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final actsplsh activity;

    public MeasureLayoutListener(actsplsh activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the listener runs once, and started guards against any repeat.
        activity.mainImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!activity.started) {
            activity.started = true;
            // These offsets are the measured widths less 2 dp, so they only exist after layout.
            activity.frameIndex = activity.leftImage1.getMeasuredWidth() - (int) DisplayUtils.getInstance().dpToPx(2, activity);
            activity.frameStep = activity.leftImage2.getMeasuredWidth() - (int) DisplayUtils.getInstance().dpToPx(2, activity);
            activity.playIntroAnimation();
        }
    }
}
