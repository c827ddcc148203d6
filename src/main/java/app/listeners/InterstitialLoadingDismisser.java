/*
 * Runs 1.5 s after AdClickListener shows its wait dialog. It closes the dialog if it is still
 * showing, ignoring any error from dismiss, and then shows the shared interstitial.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class InterstitialLoadingDismisser implements Runnable {
    public final ProgressDialog dialog;

    public InterstitialLoadingDismisser(AdClickListener clickListener, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        if (this.dialog.isShowing() && this.dialog != null) {
            try {
                this.dialog.dismiss();

            } catch (Exception ignored) {
            }
        }

        // show runs even when dismiss threw, because that exception is swallowed above.
        acthome.interstitialAd.show();


    }
}
