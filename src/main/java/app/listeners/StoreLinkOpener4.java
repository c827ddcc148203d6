/*
 * Opens the web store listing for the entry at fixed index 4 of owner.activity.moreApps, appending
 * its url to a play.google.com details link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

/** Opens the Play Store page of entry 4 in actstr's app list. */
public class StoreLinkOpener4 implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.StoreLinkOwner4 owner;

    public StoreLinkOpener4(com.belvilix.allvideostatus.activity.StoreLinkOwner4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // With 4 or fewer entries in moreApps the lookup throws. The empty catch turns that,
            // or a missing handler, into a click that does nothing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.moreApps.get(4).url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            owner.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
