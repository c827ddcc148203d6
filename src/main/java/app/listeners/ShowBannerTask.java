/*
 * Makes the holder's ad layout visible when run; the poptiktok argument is accepted but not
 * stored, so only the holder is used.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.poptiktok;

// Runnable that shows the native ad container
public class ShowBannerTask implements Runnable {
    public final com.belvilix.allvideostatus.activity.poptiktok.AdViewHolder holder;

    public ShowBannerTask(poptiktok pop, com.belvilix.allvideostatus.activity.poptiktok.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adLayout.setVisibility(View.VISIBLE);
    }
}
