package app.listeners;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * onPermissionGranted starts a download of the item at position. onPermissionDenied only shows the
 * cannot-use-save-permission message.
 */
public class DownloadPermissionCallback implements PermissionListener {

    public final cattiktok activity;
    public final int position;

    public DownloadPermissionCallback(cattiktok activity, int position) {

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPermissionGranted() {

        // origin selects portraitVideos when it equals portraitTab, otherwise landscapeVideos. position
        // must be valid in that list, or get() throws before any download starts.
        if (this.activity.origin == actcatvideo.portraitTab) {
            cattiktok.getDownloadHelper(activity)
                    .download(actcatvideo.portraitVideos.get(this.position).title, "", actcatvideo.portraitVideos.get(this.position).path,
                            actcatvideo.portraitVideos.get(this.position).format, actcatvideo.portraitVideos.get(this.position).url,
                            actcatvideo.portraitVideos.get(this.position).thumbnail, "" + this.activity.origin);
        } else {
            cattiktok.getDownloadHelper(activity)
                    .download(actcatvideo.landscapeVideos.get(this.position).title, "", actcatvideo.landscapeVideos.get(this.position).path,
                            actcatvideo.landscapeVideos.get(this.position).format, actcatvideo.landscapeVideos.get(this.position).url,
                            actcatvideo.landscapeVideos.get(this.position).thumbnail, "" + this.activity.origin);
        }

        // The start message appears as soon as download returns, whatever the download later
        // does.
        this.activity.showMessage(R.drawable.tv_bg_green, R.string.download_start);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arr) {

        this.activity.showMessage(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
