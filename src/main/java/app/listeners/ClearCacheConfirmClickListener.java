/*
 * Handles a click on the dialog built through FilterClickListener. It asks AdManager to show an
 * interstitial, then calls initViews to rebuild the activity's views.
 */
package app.listeners;

import android.content.DialogInterface;

import app.core.AdManager;

public class ClearCacheConfirmClickListener implements DialogInterface.OnClickListener {
    public final FilterClickListener holder;

    public ClearCacheConfirmClickListener(FilterClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.getInstance(holder.activity).showInterstitialAd(holder.activity);
        holder.activity.initViews();
    }
}
