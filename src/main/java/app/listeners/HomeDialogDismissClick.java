/*
 * Handles a button on a home-screen dialog: it always dismisses the dialog, and also finishes
 * acthome when the target equals the activity's exitAction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

public class HomeDialogDismissClick implements View.OnClickListener {

    public final acthome activity;
    /**
     * This is compared with activity.exitAction at click time; any other value only closes the
     * dialog.
     */
    public final int target;
    public final Dialog dialog;

    public HomeDialogDismissClick(acthome acthome, int target, Dialog dialog) {
        this.activity = acthome;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (target == activity.exitAction) {
            dialog.dismiss();
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
