/*
 * Handles the storage permission result for a PopTikTok item. A denial shows a toast; a grant
 * starts the activity's DownloadShareTask for the item at host.position.
 */
package app.listeners;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import app.model.ShareData;
import com.gun0912.tedpermission.PermissionListener;

public class StoragePermissionListener implements PermissionListener {

    public final PopTikTokLikeAdClick host;

    public StoragePermissionListener(PopTikTokLikeAdClick ad) {
        this.host = ad;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        host.outer.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }

    @Override
    public void onPermissionGranted() {
        // DownloadShareTask is an inner class of the activity, so it is created through the
        // activity instance. It receives the thumbnail first and the title second.
        host.outer
                .activity
                .new DownloadShareTask()
                .execute(new String[]{
                        ((ShareData) host.items.get(host.position)).thumbnail,
                        ((ShareData) host.items.get(host.position)).title});
    }
}
