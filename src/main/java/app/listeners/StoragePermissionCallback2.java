/*
 * Permission callback for ShareClickListener. When permission is granted, it starts the activity's
 * DownloadDialogHolder task with the row's ShareData thumbnail and title. When it is denied, it
 * shows the cannot_use_save_permission toast.
 */
package app.listeners;

import com.gun0912.tedpermission.PermissionListener;
import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import app.model.ShareData;

public class StoragePermissionCallback2 implements PermissionListener {
    public final ShareClickListener owner;

    public StoragePermissionCallback2(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
        // DownloadDialogHolder is built with null. items must hold a ShareData at the stored
        // position, or the cast fails.
        owner.outer.activity.new DownloadDialogHolder(null).execute(new String[]{((ShareData) owner.items.get(owner.position)).thumbnail, ((ShareData) owner.items.get(owner.position)).title});
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        owner.outer.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
