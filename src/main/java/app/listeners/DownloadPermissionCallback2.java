package app.listeners;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.ArrayList;

import app.anim.RelatedVideosFragment;

/**
 * Starts a download of one related video and reports the outcome with a message.
 */
public class DownloadPermissionCallback2 implements c.h.a.c_2 {
    public final acttiktok activity;
    public final int index;

    public DownloadPermissionCallback2(acttiktok activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void a() {
        // The entry comes from latestVideos when the latest tab is selected and from otherVideos
        // otherwise. index must be valid for that list.
        if (this.activity.selectedTab == RelatedVideosFragment.latestTab) {
            // The second argument is always empty. The tab number is passed as a string.
            acttiktok.getDownloader(this.activity).startDownload(RelatedVideosFragment.latestVideos.get(this.index).id, "", RelatedVideosFragment.latestVideos.get(this.index).title, RelatedVideosFragment.latestVideos.get(this.index).language, RelatedVideosFragment.latestVideos.get(this.index).thumbUrl, RelatedVideosFragment.latestVideos.get(this.index).videoUrl, this.activity.selectedTab + "");
        } else {
            acttiktok.getDownloader(this.activity).startDownload(RelatedVideosFragment.otherVideos.get(this.index).id, "", RelatedVideosFragment.otherVideos.get(this.index).title, RelatedVideosFragment.otherVideos.get(this.index).language, RelatedVideosFragment.otherVideos.get(this.index).thumbUrl, RelatedVideosFragment.otherVideos.get(this.index).videoUrl, this.activity.selectedTab + "");
        }
        // The message is shown as soon as the download is started, not when it finishes.
        this.activity.showMessage(R.drawable.tv_bg_green, R.string.download_start);
    }

    @Override
    public void a(ArrayList<String> deniedPermissions) {
        this.activity.showMessage(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
