package app.listeners;

import android.os.AsyncTask;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import com.gun0912.tedpermission.PermissionListener;

public class SavePermissionCallback implements PermissionListener {
    public final TikTokLikeClick holder;

    public SavePermissionCallback(TikTokLikeClick clickListener) {
        this.holder = clickListener;
    }

    @Override
    public void onPermissionGranted() {
        // Saves the clicked item. It passes the thumbnail first and the title second.
        AsyncTask saveTask = this.holder.owner.activity.new VideoDownloadTask();
        String[] strArr = new String[2];
        strArr[0] = this.holder.list.get(holder.position).thumbnail;
        strArr[1] = this.holder.list.get(holder.position).title;
        saveTask.execute(strArr);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
        // Only shows the toast. Nothing is saved.
        this.holder.owner.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
