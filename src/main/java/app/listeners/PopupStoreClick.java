/*
 * Opens a view intent for the URL built from the default_url_playstore string followed by the
 * package name of the listed app at the stored position.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.poptiktok;

// Item click that opens the Play Store page of the listed app
public class PopupStoreClick implements View.OnClickListener {
    public final poptiktok popupActivity;
    public final int position;

    public PopupStoreClick(poptiktok pop, int pos) {
        this.popupActivity = pop;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            // position indexes the shared acthome.items, whose url field holds the package name;
            // an out-of-range index or a missing handler is caught by the broad catch and the
            // click does nothing.
            Uri uri = Uri.parse(popupActivity.getString(R.string.default_url_playstore) + acthome.items.get(position).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            popupActivity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
