/*
 * Handles the result of the storage-permission request that CatInterstitialListener makes. On
 * grant, it runs the activity's DownloadDialogHolder task for the item at the holder's position.
 * On denial, it shows the cannot-save message.
 */
package app.listeners;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import app.model.ShareData;
import com.gun0912.tedpermission.PermissionListener;

public class CatDownloadPermissionCallback implements PermissionListener {
    public final CatInterstitialListener parent;

    public CatDownloadPermissionCallback(CatInterstitialListener listener) {
        this.parent = listener;
    }

    @Override
    public void onPermissionGranted() {
        // The ShareData at holder.position gives the two task arguments: thumbnail first, then
        // title.
        this.parent.holder.outer.activity.new DownloadDialogHolder(null).execute(new String[]{((ShareData) parent.holder.items.get(this.parent.holder.position)).thumbnail, ((ShareData) parent.holder.items.get(this.parent.holder.position)).title});
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        this.parent.holder.outer.activity.showMessage(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
