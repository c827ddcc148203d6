/*
 * Builds a VIEW intent from the default_url_playstore string plus the url of the acthome.items
 * entry at the position fixed when this listener was made, and starts it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.cattiktok;

public class CategoryMarketLinkListener implements View.OnClickListener {
    public final cattiktok activity;
    public final int position;

    public CategoryMarketLinkListener(cattiktok activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Exceptions are caught and ignored, so an empty or shrunk acthome.items or a missing
            // handler app leaves the tap with no visible effect.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(activity.getString(R.string.default_url_playstore)
                            + acthome.items.get(position).url)));
        } catch (Exception e) {
        }
    }
}
