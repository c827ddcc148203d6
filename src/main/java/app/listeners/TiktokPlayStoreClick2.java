/*
 * Click listener for acttiktok that builds a store link from default_url_playstore plus the url of
 * acthome.items at the stored index, and opens it with ACTION_VIEW.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

/** Opens the Play Store page of the acthome.items entry at index. */
public class TiktokPlayStoreClick2 implements View.OnClickListener {
    public final acttiktok activity;
    public final int index;

    public TiktokPlayStoreClick2(acttiktok activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override public void onClick(View v) {
        try {
            // acthome.items is static and read at click time, so the index refers to the list as
            // it is then.
            Uri uri = Uri.parse(activity.getString(R.string.default_url_playstore) + acthome.items.get(index).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Exceptions from the lookup or from startActivity are caught and ignored.
            activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
