/*
 * Confirms stopping an acttiktok.VideoDownloadTask. It deletes the task's video file if one is
 * set, closes the dialog, and cancels the task with interruption allowed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belvilix.allvideostatus.activity.acttiktok;

public class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final acttiktok.VideoDownloadTask holder;

    public DeleteConfirmClickListener(acttiktok.VideoDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.videoFile != null)
            holder.videoFile.delete();
        dialog.dismiss();
        holder.cancel(true);
    }
}
