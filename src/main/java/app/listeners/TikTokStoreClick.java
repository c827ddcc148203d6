/*
 * Opens a view intent for the default_url_playstore prefix plus the package name stored in
 * acthome.items at the given position, started from the TikTok activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

// Item click opening the Play Store page of the listed app
public class TikTokStoreClick implements View.OnClickListener {
    public final acttiktok tikTokActivity;
    public final int position;

    public TikTokStoreClick(acttiktok tikTok, int pos) {
        this.tikTokActivity = tikTok;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // Reads the home activity's static list; a bad index or a missing handler is caught and
        // ignored.
        try {
            Uri uri = Uri.parse(tikTokActivity.getString(R.string.default_url_playstore) + acthome.items.get(position).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            tikTokActivity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
