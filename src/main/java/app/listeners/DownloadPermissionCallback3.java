/*
 * Permission callback reached through PoptiktokAdListener. When permission is granted, it runs
 * DownloadShareTask with the thumbnail and title of the ShareData at the host's position. When
 * permission is denied, it shows the cannot_use_save_permission toast.
 */
package app.listeners;

import com.gun0912.tedpermission.PermissionListener;
import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import app.model.ShareData;

public class DownloadPermissionCallback3 implements PermissionListener {
    public final PoptiktokAdListener holder;

    public DownloadPermissionCallback3(PoptiktokAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void onPermissionGranted() {
        // Unlike the WhatsApp share path, this passes only thumbnail and title, with no target app
        // argument.
        holder.host.outer.activity.new DownloadShareTask().execute(((ShareData) holder.host.items.get(holder.host.position)).thumbnail, ((ShareData) holder.host.items.get(holder.host.position)).title);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        holder.host.outer.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
