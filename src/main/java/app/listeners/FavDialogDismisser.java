/*
 * Runs as a delayed task posted by FavWhatsappClick. It closes the "ad loading" progress dialog,
 * ignoring any error from dismiss, then shows the interstitial held in acthome.interstitialAd.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class FavDialogDismisser implements Runnable {

    public final ProgressDialog dialog;

    public FavDialogDismisser(FavWhatsappClick whatsappClick, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {

                }
            }

        }
        // This runs whether or not the dialog was still showing and whether or not dismiss threw.
        acthome.interstitialAd.show();
    }
}
