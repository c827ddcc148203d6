/*
 * Cancel button of the download dialog kept in a DownloadDialogHolder. It deletes the file being
 * written if there is one, dismisses the dialog, and then calls cancel(true) on the holder.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belvilix.allvideostatus.activity.cattiktok;

public class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.DownloadDialogHolder holder;
    public DownloadCancelListener(com.belvilix.allvideostatus.activity.cattiktok.DownloadDialogHolder holder) {this.holder=holder;}
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The holder's file can be null, so it is checked before delete is attempted.
        if (com.belvilix.allvideostatus.activity.cattiktok.DownloadDialogHolder.getFile(holder) != null) {
            com.belvilix.allvideostatus.activity.cattiktok.DownloadDialogHolder.getFile(holder).delete();
        }
        com.belvilix.allvideostatus.activity.cattiktok.DownloadDialogHolder.getDialog(holder).dismiss();
        holder.cancel(true);
    }
}
