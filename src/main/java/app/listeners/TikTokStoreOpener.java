/*
 * Same behaviour as TikTokStoreClick: builds a URL from default_url_playstore and the package name
 * at position in acthome.items, then starts a view intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.acttiktok;

// Item click opening the Play Store page of the listed app
public class TikTokStoreOpener implements View.OnClickListener {
    public final acttiktok tikTokActivity;
    public final int position;

    public TikTokStoreOpener(acttiktok tikTok, int pos) {
        this.tikTokActivity = tikTok;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // The broad catch covers an out-of-range position and no matching activity, leaving the
        // click without effect.
        try {
            Uri uri = Uri.parse(tikTokActivity.getString(R.string.default_url_playstore) + acthome.items.get(position).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            tikTokActivity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
