/*
 * Handles the storage-permission result for the favorites-list save started by
 * FavInternetAdListener. A grant starts a VideoDownloadTask for the chosen entry; a denial shows a
 * toast.
 */
package app.listeners;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

public class FavPermissionCallback implements PermissionListener {

    /**
     * parent.parent is the FavAdGateListener that holds the activity, list and position used on
     * grant.
     */
    public final FavInternetAdListener parent;

    public FavPermissionCallback(FavInternetAdListener favInternetAdListener) {
        this.parent = favInternetAdListener;
    }

    @Override
    public void onPermissionGranted() {
        // VideoDownloadTask gets only the thumbnail and title here, with no target-app argument.
        parent.parent.holder.activity.new VideoDownloadTask(null).execute(parent.parent.list.get(parent.parent.position).thumbnail, parent.parent.list.get(parent.parent.position).title);
    }

    /**
     * A denial only shows a toast, and no further request is made.
     */
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        parent.parent.holder.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
