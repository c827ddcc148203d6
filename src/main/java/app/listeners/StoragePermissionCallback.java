/*
 * Handles the storage permission result requested by InterstitialDismissListener. On a grant it
 * runs the activity's VideoDownloadTask for the clicked item; on a denial it shows a toast.
 */
package app.listeners;

import android.os.AsyncTask;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import com.gun0912.tedpermission.PermissionListener;

public class StoragePermissionCallback implements PermissionListener {

    /**
     * Through outer.holder it reaches the click listener's list, position and activity.
     */
    public final InterstitialDismissListener outer;

    public StoragePermissionCallback(InterstitialDismissListener outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionGranted() {
        // Saves the clicked item. It passes the thumbnail first and the title second.
        AsyncTask task = this.outer.holder.owner.activity.new VideoDownloadTask();
        // The list is read when the grant arrives, not when permission was asked for, so the item
        // at that position at that moment is the one saved.
        String[] strArr = new String[2];
        strArr[0] = this.outer.holder.list.get(this.outer.holder.position).thumbnail;
        strArr[1] = this.outer.holder.list.get(this.outer.holder.position).title;
        task.execute(strArr);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        // Only shows the toast. Nothing is saved.
        this.outer.holder.owner.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
