package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

/**
 * Runs after the delay posted for TikTokLikeClick's wait dialog. It closes the dialog if it is
 * still showing, ignoring any dismiss error, and then shows the shared interstitial.
 */
public class LoadingDialogDismisser implements Runnable {
    public final ProgressDialog dialog;

    public LoadingDialogDismisser(TikTokLikeClick clickListener, ProgressDialog progressDialog) {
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
        // The ad is shown even when dismiss failed, because that exception is swallowed above.
        acthome.interstitialAd.show();
    }
}
