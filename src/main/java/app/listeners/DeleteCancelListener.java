/*
 * Dialog button handler that abandons a poptiktok.DownloadShareTask. It deletes the task's video
 * file when there is one, closes the dialog and cancels the task.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belvilix.allvideostatus.activity.poptiktok;

public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final com.belvilix.allvideostatus.activity.poptiktok.DownloadShareTask task;

    public DeleteCancelListener(com.belvilix.allvideostatus.activity.poptiktok.DownloadShareTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the task's cached video, if it has one.
        if (com.belvilix.allvideostatus.activity.poptiktok.DownloadShareTask.getVideoFile(this.task) != null) {
            com.belvilix.allvideostatus.activity.poptiktok.DownloadShareTask.getVideoFile(this.task).delete();
        }
        dialog.dismiss();
        // Passing true lets cancel interrupt a background step that is running; the file was
        // already removed above.
        this.task.cancel(true);
    }
}
