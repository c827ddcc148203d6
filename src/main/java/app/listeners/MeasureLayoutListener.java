/*
 * One-time layout callback for the splash screen. Once the views are measured, it works out the
 * slide distances for the loader images and starts the intro animation.
 */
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
        // Removing itself first keeps later layout passes from calling this again.
        activity.imgLogo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The flag makes the measuring and the animation start happen at most once.
        if (!activity.startLayoutComplete) {
            activity.startLayoutComplete = true;
            // Each distance is the image's measured width less 2 dp in pixels. For example, a 100
            // px width with 2 dp equal to 2 px gives 98.
            activity.imgLoaderAnim = activity.imgLoader3.getMeasuredWidth() - (int) DisplayUtils.getInstance().dpToPx(2, activity);
            activity.aniInc = activity.imgLoader4.getMeasuredWidth() - (int) DisplayUtils.getInstance().dpToPx(2, activity);
            activity.playIntroAnimation();
        }
    }
}
