package app.listeners;

import android.os.AsyncTask;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;

import app.model.ShareData;
import c.h.a.c_2;

public class StoragePermissionCallback implements c_2 {

    public final InterstitialDismissListener outer;

    public StoragePermissionCallback(InterstitialDismissListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        // a() saves the clicked item. It passes the thumbnail first and the title second.
        AsyncTask task = this.outer.holder.owner.activity.new VideoDownloadTask();
        String[] strArr = new String[2];
        strArr[0] = ((ShareData) this.outer.holder.list.get(this.outer.holder.position)).thumbnail;
        strArr[1] = ((ShareData) this.outer.holder.list.get(this.outer.holder.position)).title;
        task.execute(strArr);
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        // a(ArrayList) only shows the toast. Nothing is saved.
        this.outer.holder.owner.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
