package app.listeners;

import android.content.DialogInterface;

import com.belvilix.allvideostatus.activity.acttiktok;

public class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final com.belvilix.allvideostatus.activity.VideoDownloadTask holder;

    public DeleteConfirmClickListener(com.belvilix.allvideostatus.activity.VideoDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the task's file if it has one, then closes the dialog and cancels the task,
        // allowing interruption.
        if (com.belvilix.allvideostatus.activity.VideoDownloadTask.getFile(holder) != null)
            com.belvilix.allvideostatus.activity.VideoDownloadTask.getFile(holder).delete();
        dialog.dismiss();
        holder.cancel(true);
    }
}
