/*
 * Runnable posted by AdManager.showInterstitialAd: it closes the loading dialog if it is still
 * showing, ignoring any dismiss exception, then shows whatever interstitial the manager holds at
 * run time.
 */
package app.core;

import android.app.ProgressDialog;

public class DismissDialogTask implements Runnable {
    public final AdManager manager;
    public final ProgressDialog dialog;

    public DismissDialogTask(AdManager manager, ProgressDialog progressDialog) {
        this.manager = manager;
        dialog = progressDialog;

    }

    @Override
    public void run() {
        if (dialog.isShowing() && dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        manager.interstitialAd.show();
    }
}
