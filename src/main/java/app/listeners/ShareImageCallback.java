/*
 * Permission result handler for the share menu item, reaching the activity through two owner
 * links: MenuItemSelectListener, then AppMenuOpenListener.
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
 * onPermissionGranted shares the bundled banner image; onPermissionDenied does nothing.
 */
public class ShareImageCallback implements PermissionListener {
    public final MenuItemSelectListener owner;

    public ShareImageCallback(MenuItemSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
        // Decodes the bnr drawable and inserts it into the media store with the title "title";
        // insertImage returns the new content URI as a string, or null on failure, and that value
        // is passed to app.shareApp as is.
        Bitmap bitmap = BitmapFactory.decodeResource(owner.owner.activity.getResources(), R.drawable.bnr);
        String imagePath = MediaStore.Images.Media.insertImage(
                owner.owner.activity.getContentResolver(), bitmap, "title", null);
        app.shareApp(owner.owner.activity, imagePath);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> permissions) {
    }
}
