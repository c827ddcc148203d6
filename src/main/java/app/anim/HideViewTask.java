/*
 * Runnable that hides the loadingView of the DownloadFragment it was built with.
 */
package app.anim;

import android.view.View;

public class HideViewTask implements Runnable {
    public final DownloadFragment videoFragment;

    public HideViewTask(DownloadFragment fragment) {
        this.videoFragment = fragment;
    }

    @Override
    public void run() {
        this.videoFragment.loadingView.setVisibility(View.GONE);
    }
}
