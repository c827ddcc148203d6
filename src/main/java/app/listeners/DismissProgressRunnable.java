/*
 * Runs 1500 ms after AdOrInstallClick shows its wait dialog: it closes the dialog if it is still
 * showing, ignoring dismiss errors, then shows acthome's interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissProgressRunnable implements Runnable {
    public final ProgressDialog dialog;

    public DismissProgressRunnable(AdOrInstallClick adOrInstallClick, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        acthome.interstitialAd.show();
    }
}
