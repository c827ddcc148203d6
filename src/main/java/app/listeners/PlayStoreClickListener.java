/*
 * Opens the store page for the app at position in the shared list acthome.items. It appends that
 * item's url to the default_url_playstore string resource and fires an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

public class PlayStoreClickListener implements View.OnClickListener {

    public final poptiktok activity;
    public final int position;

    public PlayStoreClickListener(poptiktok activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A position outside acthome.items, or no activity able to view the URI, throws, and the
        // empty catch makes the tap do nothing.
        try {
            Uri uri = Uri.parse(activity.getString(R.string.default_url_playstore) + acthome.items.get(position).url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ignored) {

        }
    }
}
