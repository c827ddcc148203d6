package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actsplsh;

/**
 * Slides the four splash images outward over 1000 ms each: the left images get negative
 * translation and the right images get positive translation.
 */
public class SplashAnimationRunner implements Runnable {

    public final actsplsh activity;

    public SplashAnimationRunner(actsplsh activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.leftImage1.setVisibility(View.VISIBLE);
        activity.leftImage1.animate()
                .translationX(-1 * activity.frameIndex)
                .setDuration(1000)
                .start();
        activity.leftImage2.setVisibility(View.VISIBLE);
        // The outer image moves frameIndex + frameStep, for example 98 + 78 = 176 px. Only this
        // animation chains FadeInRunnable when it ends.
        activity.leftImage2.animate()
                .translationX(-1 * (activity.frameIndex + activity.frameStep))
                .setDuration(1000)
                .withEndAction(new FadeInRunnable(this))
                .start();
        activity.rightImage1.setVisibility(View.VISIBLE);
        activity.rightImage1.animate()
                .translationX(activity.frameIndex)
                .setDuration(1000)
                .start();
        activity.rightImage2.setVisibility(View.VISIBLE);
        activity.rightImage2.animate()
                .translationX((activity.frameIndex + activity.frameStep))
                .setDuration(1000)
                .start();
    }
}
