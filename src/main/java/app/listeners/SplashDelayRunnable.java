/*
 * Runs when the splash fade-in ends and waits a further 300 ms before SplashRedirectTask picks the
 * next screen.
 */
package app.listeners;

import android.os.Handler;

public class SplashDelayRunnable implements Runnable {
    public final FadeInRunnable parent;

    public SplashDelayRunnable(FadeInRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Handler handler = new Handler();
        handler.postDelayed(new SplashRedirectTask(this), 300);
    }
}
