/*
 * Makes the holder's nativeLayout visible when run. Only the holder is kept; the activity argument
 * is ignored.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.cattiktok;

/** Makes the holder's ad container visible. */
public class ShowViewRunnable implements Runnable {
    public final com.belvilix.allvideostatus.activity.cattiktok.CattiktokAdHolder holder;

    public ShowViewRunnable(cattiktok activity, com.belvilix.allvideostatus.activity.cattiktok.CattiktokAdHolder holder) {
        this.holder = holder;
    }

    @Override public void run() {
        holder.nativeLayout.setVisibility(View.VISIBLE);
    }
}
