/*
 * First splash animation step. It fades the activity's imgShadow from transparent to opaque over
 * 600 ms, then runs SplashDelayRunnable.
 */
package app.listeners;

import android.view.View;

public class FadeInRunnable implements Runnable {
    public final SplashAnimationRunner parent;

    public FadeInRunnable(SplashAnimationRunner parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Alpha is set to 0 before the view becomes visible, so it does not appear at full opacity
        // first.
        this.parent.activity.imgShadow.setAlpha(0);
        this.parent.activity.imgShadow.setVisibility(View.VISIBLE);
        this.parent.activity.imgShadow.animate().alpha(1).setDuration(600).withEndAction(new SplashDelayRunnable(this)).start();
    }
}
