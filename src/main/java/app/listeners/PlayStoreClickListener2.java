/*
 * Opens a link for an entry of acthome.items with an ACTION_VIEW intent. The link is the
 * default_url_playstore string followed by that entry's url field.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

public class PlayStoreClickListener2 implements View.OnClickListener {
    public final poptiktok activity;
    public final int position;

    public PlayStoreClickListener2(poptiktok activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // An out-of-range position, or no app able to handle the intent, throws. The empty
            // catch then turns the click into a no-op.
            final String appPackageName = this.activity.getString(R.string.default_url_playstore) + acthome.items.get(this.position).url;

            Uri uri = Uri.parse(appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        this.activity.startActivity(goToMarket);
        } catch (Exception e) {}
    }
}
