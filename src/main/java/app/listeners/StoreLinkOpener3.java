/*
 * Opens the web store listing for the entry at fixed index 3 of owner.activity.moreApps, appending
 * its url to a play.google.com details link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

/** Opens the Play Store page of entry 3 in actstr's app list. */
public class StoreLinkOpener3 implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.StoreLinkOwner3 owner;

    public StoreLinkOpener3(com.belvilix.allvideostatus.activity.StoreLinkOwner3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // If moreApps has 3 or fewer entries, get throws, and the catch leaves the click
            // without effect.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.moreApps.get(3).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            owner.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
