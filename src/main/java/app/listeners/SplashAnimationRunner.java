/*
 * Splash loader animation that shows four images and slides them over one second, using the
 * distances MeasureLayoutListener stored on the activity. imgLoader3 and imgLoader4 move left,
 * while imgLoader1 and imgLoader2 move right by the same amounts, so each pair mirrors the other.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actsplsh;

public class SplashAnimationRunner implements Runnable {

    public final actsplsh activity;

    public SplashAnimationRunner(actsplsh activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // imgLoader3 moves left by imgLoaderAnim; for example, an imgLoaderAnim of 98 gives a
        // translation of -98 px.
        activity.imgLoader3.setVisibility(View.VISIBLE);
        activity.imgLoader3.animate()
                .translationX(-1 * activity.imgLoaderAnim)
                .setDuration(1000)
                .start();
        activity.imgLoader4.setVisibility(View.VISIBLE);
        // The outer image moves imgLoaderAnim + aniInc, for example 98 + 78 = 176 px. Only this
        // animation chains FadeInRunnable when it ends.
        activity.imgLoader4.animate()
                .translationX(-1 * (activity.imgLoaderAnim + activity.aniInc))
                .setDuration(1000)
                .withEndAction(new FadeInRunnable(this))
                .start();
        activity.imgLoader1.setVisibility(View.VISIBLE);
        // imgLoader1 mirrors imgLoader3 and moves right by imgLoaderAnim.
        activity.imgLoader1.animate()
                .translationX(activity.imgLoaderAnim)
                .setDuration(1000)
                .start();
        activity.imgLoader2.setVisibility(View.VISIBLE);
        activity.imgLoader2.animate()
                .translationX((activity.imgLoaderAnim + activity.aniInc))
                .setDuration(1000)
                .start();
    }
}
