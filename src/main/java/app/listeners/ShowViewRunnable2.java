/*
 * Runnable that makes the nativeLayout of an acttiktok ad row visible when it runs; the activity
 * argument is not stored.
 */
package app.listeners;

import android.view.View;
import com.belvilix.allvideostatus.activity.acttiktok;

public class ShowViewRunnable2 implements Runnable {
    public final acttiktok.AdViewHolder holder;

    public ShowViewRunnable2(acttiktok activity, acttiktok.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.nativeLayout.setVisibility(View.VISIBLE);
    }
}
