/*
 * Dismisses the exit dialog, then asks acthome for storage permission with a HomeSaveCallback; the
 * callback reaches the activity through this click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

public class HomeSaveClick implements View.OnClickListener {

    /**
     * HomeSaveCallback reads this field to decode, insert and share the banner image.
     */
    public final acthome activity;
    public final Dialog dialog;

    public HomeSaveClick(acthome acthome, Dialog exitDialog) {
        this.activity = acthome;
        this.dialog = exitDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        acthome.callRequestStoragePermission(activity, new HomeSaveCallback(this));
    }
}
