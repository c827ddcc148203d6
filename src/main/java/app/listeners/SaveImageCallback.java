/*
 * Permission callback tied to a MenuItemClickHandler. Every step uses the activity reached through
 * that handler's backMenuClickListener, for its resources, its content resolver and the share
 * call.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * On onPermissionGranted, writes the bnr drawable into the media store and hands the returned URI string to
 * app.shareApp. onPermissionDenied does nothing.
 */
public class SaveImageCallback implements PermissionListener {

    public final MenuItemClickHandler holder;

    public SaveImageCallback(MenuItemClickHandler entry) {
        this.holder = entry;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> list) {
    }

    @Override
    public void onPermissionGranted() {

        Bitmap icon = BitmapFactory.decodeResource(this.holder.backMenuClickListener.activity.getResources(), R.drawable.bnr);

        // insertImage stores the bitmap with the title "title" and no description, and returns the
        // new content URI as a string, or null if the insert fails; the result goes on to shareApp
        // unchecked.
        String uri = MediaStore.Images.Media.insertImage(
                this.holder.backMenuClickListener.activity.getContentResolver(), icon, "title", null);

        app.shareApp(this.holder.backMenuClickListener.activity, uri);
    }
}
