/*
 * Dialog button handler that stops a favtiktok download task. It deletes the task's output file
 * when one exists, dismisses the task's progress dialog, then calls cancel(true) on the task.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belvilix.allvideostatus.activity.favtiktok;

public class DeleteFileClickListener implements DialogInterface.OnClickListener {
    public final favtiktok.VideoDownloadTask holder;

    public DeleteFileClickListener(favtiktok.VideoDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.getOutputFile(holder) != null) {
            holder.getOutputFile(holder).delete();
        }
        holder.getProgressDialog(holder).dismiss();
        holder.cancel(true);
    }
}
