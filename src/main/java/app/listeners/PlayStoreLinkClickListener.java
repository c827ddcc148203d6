/*
 * Opens a Play Store link for the acthome.items entry at the stored position, built by adding that
 * entry's url to the default_url_playstore string.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

public class PlayStoreLinkClickListener implements View.OnClickListener {
    public final acttiktok activity;
    public final int position;

    public PlayStoreLinkClickListener(acttiktok activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An out-of-range position, or no app to handle the intent, throws here and is swallowed,
        // so the click has no effect.
        try {
            Uri uri = Uri.parse(activity.getString(R.string.default_url_playstore) + acthome.items.get(position).url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex) {
            // Ignore
        }
    }
}
