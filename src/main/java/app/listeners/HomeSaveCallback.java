package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

/**
 * onPermissionGranted decodes the bnr drawable, inserts it into MediaStore images and shares the path. The
 * activity is reached through HomeSaveClick.
 */
public class HomeSaveCallback implements PermissionListener {

    public final HomeSaveClick owner;

    public HomeSaveCallback(HomeSaveClick click) {
        this.owner = click;
    }


    @Override
    public void onPermissionGranted() {
        Bitmap bm = BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.bnr);
        // insertImage returns null if the insert fails, and that null is passed on unchanged.
        String path = MediaStore.Images.Media.insertImage(owner.activity.getContentResolver(), bm, "title", null);
        app.shareApp(owner.activity, path);
    }

    /**
     * Nothing happens for denied permissions.
     */
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
