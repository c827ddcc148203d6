package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

// Dismisses progress dialog then shows the interstitial ad
public class DismissDialogTask implements Runnable {
    public final ProgressDialog dialog;

    // Constructor accepting the click listener (unused) and dialog
    public DismissDialogTask(InterstitialShowClickListener clickListener, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing() && dialog != null) {
            try {
                // A failed dismiss is ignored so the ad below is still shown.
                dialog.dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
        // This runs 1500 ms after the click that posted the task and shows the interstitial after
        // the dialog is closed.
        acthome.interstitialAd.show();
    }
}
