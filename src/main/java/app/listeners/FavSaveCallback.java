package app.listeners;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * onPermissionGranted shares the item at the parent's position through VideoDownloadTask with the thumbnail and title.
 * Denied permissions only produce a toast.
 */
public class FavSaveCallback implements PermissionListener {

    public final FavAdGateListener parent;

    public FavSaveCallback(FavAdGateListener favAdGateListener) {
        this.parent = favAdGateListener;
    }

    @Override
    public void onPermissionGranted() {
        parent.holder.activity.new VideoDownloadTask(null).execute(parent.list.get(parent.position).thumbnail, parent.list.get(parent.position).title);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        parent.holder.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
