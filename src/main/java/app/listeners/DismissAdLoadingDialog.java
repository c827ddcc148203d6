/*
 * Posted by DownloadClickListener 1.5 seconds after its please-wait dialog appears. It closes that
 * dialog if it is still showing, ignoring any error from dismiss, then shows the shared
 * interstitial ad.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissAdLoadingDialog implements Runnable {
    public final ProgressDialog dialog;

    public DismissAdLoadingDialog(DownloadClickListener listener, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (this.dialog.isShowing()) {
            if (this.dialog != null) {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                }
            }
        }
        acthome.interstitialAd.show();
    }
}
