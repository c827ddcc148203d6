/*
 * Permission callback for poptiktok downloads: once granted it passes the selected video's fields
 * from one of RelatedVideosFragment2's two static lists to the activity's network helper and shows
 * a start toast; when denied it only shows a warning toast.
 */
package app.listeners;

import com.gun0912.tedpermission.PermissionListener;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.ArrayList;

import app.anim.RelatedVideosFragment2;
import support.outline.AdLoader;

// Permission callback for downloading the active video
public class SaveDownloadCallback implements PermissionListener {
    public final poptiktok popupActivity;
    public final int position;

    public SaveDownloadCallback(poptiktok pop, int pos) {
        this.popupActivity = pop;
        this.position = pos;
    }

    // Permission granted: start the download
    @Override
    public void onPermissionGranted() {
        // listType picks the list: TAB_POPULAR reads popularVideos, any other value reads
        // relatedVideos; position must be a valid index of that list.
        if (popupActivity.listType == RelatedVideosFragment2.TAB_POPULAR) {
            // Arguments go as title, an empty string, path, format, url, thumbnail and the
            // AdLoader.load result built from listType.
            poptiktok.getNetworkHelper(popupActivity).download(
                    RelatedVideosFragment2.popularVideos.get(position).title, "",
                    RelatedVideosFragment2.popularVideos.get(position).path,
                    RelatedVideosFragment2.popularVideos.get(position).format,
                    RelatedVideosFragment2.popularVideos.get(position).url,
                    RelatedVideosFragment2.popularVideos.get(position).thumbnail,
                    AdLoader.load(new StringBuilder(), popupActivity.listType, ""));
        } else {
            poptiktok.getNetworkHelper(popupActivity).download(
                    RelatedVideosFragment2.relatedVideos.get(position).title, "",
                    RelatedVideosFragment2.relatedVideos.get(position).path,
                    RelatedVideosFragment2.relatedVideos.get(position).format,
                    RelatedVideosFragment2.relatedVideos.get(position).url,
                    RelatedVideosFragment2.relatedVideos.get(position).thumbnail,
                    AdLoader.load(new StringBuilder(), popupActivity.listType, ""));
        }
        // The toast follows the download call immediately, so it reports the start, not
        // completion.
        popupActivity.showToast(R.drawable.tv_bg_green, R.string.download_start);
    }

    // Permission denied
    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        // No download is attempted on this path.
        popupActivity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
