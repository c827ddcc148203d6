/*
 * Permission callback for acttiktok. Once storage access is granted, it hands the chosen video to
 * the activity's downloader and shows a download-started toast; on denial it shows the cannot-save
 * toast. The video comes from RelatedVideosFragment.latestVideos when tabType equals latestTab,
 * and from otherVideos otherwise, at the stored index.
 */
package app.listeners;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.ArrayList;

import app.anim.RelatedVideosFragment;
import com.gun0912.tedpermission.PermissionListener;

public class DownloadPermissionCallback2 implements PermissionListener {
    public final acttiktok activity;
    public final int index;

    public DownloadPermissionCallback2(acttiktok activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPermissionGranted() {
        if (this.activity.tabType == RelatedVideosFragment.latestTab) {
            // Arguments in order: title, an empty string, path, format, url, thumbnail, and
            // tabType turned into text (a tabType of 2 becomes "2"). The else branch passes the
            // same fields from the other list.
            acttiktok.getDownloader(this.activity).download(RelatedVideosFragment.latestVideos.get(this.index).title, "", RelatedVideosFragment.latestVideos.get(this.index).path, RelatedVideosFragment.latestVideos.get(this.index).format, RelatedVideosFragment.latestVideos.get(this.index).url, RelatedVideosFragment.latestVideos.get(this.index).thumbnail, this.activity.tabType + "");
        } else {
            acttiktok.getDownloader(this.activity).download(RelatedVideosFragment.otherVideos.get(this.index).title, "", RelatedVideosFragment.otherVideos.get(this.index).path, RelatedVideosFragment.otherVideos.get(this.index).format, RelatedVideosFragment.otherVideos.get(this.index).url, RelatedVideosFragment.otherVideos.get(this.index).thumbnail, this.activity.tabType + "");
        }
        this.activity.showToast(R.drawable.tv_bg_green, R.string.download_start);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        this.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
