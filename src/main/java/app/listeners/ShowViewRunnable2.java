package app.listeners;

import com.belvilix.allvideostatus.activity.acttiktok;

/**
 * Reveals an ad container when run.
 */
public class ShowViewRunnable2 implements Runnable {
    public final com.belvilix.allvideostatus.activity.AdViewHolder holder;

    public ShowViewRunnable2(acttiktok activity, com.belvilix.allvideostatus.activity.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Sets the container to VISIBLE (0).
        this.holder.adContainer.setVisibility(0);
    }
}
