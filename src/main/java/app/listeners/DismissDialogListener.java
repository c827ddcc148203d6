/*
 * Closes the dialog it was built with on each click; the activity argument is accepted but not
 * kept.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(acthome activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
