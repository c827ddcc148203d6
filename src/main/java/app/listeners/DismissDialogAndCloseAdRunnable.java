/*
 * Delayed task for DownloadAdClick. It closes the ad-loading progress dialog if it is showing,
 * then shows the interstitial ad stored in acthome.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissDialogAndCloseAdRunnable implements Runnable {

    public final ProgressDialog dialog;

    public DismissDialogAndCloseAdRunnable(DownloadAdClick downloadAdClick, ProgressDialog pdLoading) {
        this.dialog = pdLoading;
    }

    @Override
    public void run() {
        {
            if (dialog.isShowing() && dialog != null) {
                try {
                    // An exception from dismiss is swallowed, so the interstitial is still shown
                    // afterwards.
                    dialog.dismiss();
                } catch (Exception e) {
                    // Ignore
                }
            }
            acthome.interstitialAd.show();
        }
    }
}
