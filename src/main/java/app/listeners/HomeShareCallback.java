/*
 * Handles the permission result for sharing the app's banner image from the home screen. A grant
 * adds a copy of the image to the device's image store and shares it; a denial does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * onPermissionGranted decodes the bnr drawable, inserts it into MediaStore images and passes the returned path to
 * app.shareApp.
 */
public class HomeShareCallback implements PermissionListener {

    public final acthome activity;

    public HomeShareCallback(acthome acthome) {
        this.activity = acthome;
    }

    @Override
    public void onPermissionGranted() {
        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bnr);
        // insertImage returns the new item's content URI as a string, or null if the insert fails,
        // and that value is passed to shareApp unchanged.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bm, "title", null);
        app.shareApp(activity, path);
    }

    /**
     * A denied request ends silently, with no toast.
     */
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
