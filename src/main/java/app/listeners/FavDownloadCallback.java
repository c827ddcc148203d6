/*
 * Receives the result of a permission request for one item of favtiktok. On grant, it reads the
 * item at position from one of two static lists in SubCategoryFragment, chosen by the activity's
 * orientation. It passes the item's title, path, format, url and thumbnail, plus a value from
 * AdLoader.load, to the activity's network helper for download.
 */
package app.listeners;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.favtiktok;

import support.outline.AdLoader;
import app.anim.SubCategoryFragment;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * Download callback for favtiktok. onPermissionGranted starts the download and shows the start
 * toast. onPermissionDenied only shows the cannot-save-permission toast.
 */
public class FavDownloadCallback implements PermissionListener {
    public final favtiktok activity;
    public final int position;

    public FavDownloadCallback(favtiktok activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPermissionGranted() {
        // An orientation equal to SubCategoryFragment.offset selects tiktokFavorites; any other
        // value selects tiktokDownloads. The position is read from whichever list is chosen, so it
        // must be in range for that list.
        if (activity.orientation == SubCategoryFragment.offset) {
            favtiktok.getNetworkHelper(activity).download(SubCategoryFragment.tiktokFavorites.get(position).title, "", SubCategoryFragment.tiktokFavorites.get(position).path,
                    SubCategoryFragment.tiktokFavorites.get(position).format, SubCategoryFragment.tiktokFavorites.get(position).url,
                    SubCategoryFragment.tiktokFavorites.get(position).thumbnail, AdLoader.load(new StringBuilder(), activity.orientation, ""));
        } else {
            favtiktok.getNetworkHelper(activity).download(SubCategoryFragment.tiktokDownloads.get(position).title, "", SubCategoryFragment.tiktokDownloads.get(position).path,
                    SubCategoryFragment.tiktokDownloads.get(position).format, SubCategoryFragment.tiktokDownloads.get(position).url,
                    SubCategoryFragment.tiktokDownloads.get(position).thumbnail, AdLoader.load(new StringBuilder(), activity.orientation, ""));
        }

        // The start toast appears as soon as download returns, in both branches.
        activity.showToast(R.drawable.tv_bg_green, R.string.download_start);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
