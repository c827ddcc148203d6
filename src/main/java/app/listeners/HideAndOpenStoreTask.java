package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.activity.Back;

// Hides the rotating animation and opens the Play Store app page
public class HideAndOpenStoreTask implements Runnable {
    public final ZoomOutClickListener clickHolder;

    public HideAndOpenStoreTask(ZoomOutClickListener clickHolder) {
        this.clickHolder = clickHolder;
    }

    @Override
    public void run() {
        // This runs 2500 ms after the click and ends the rotation shown at 500 ms.
        clickHolder.innerHolder.progressBar.setVisibility(View.GONE);
        // The index must be valid for Back.apps. Only ActivityNotFoundException is caught, so a
        // missing store handler is ignored while other errors propagate.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                    + clickHolder.backHolder.back.apps.get(clickHolder.index).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            clickHolder.backHolder.back.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // ignore
        }
    }
}
