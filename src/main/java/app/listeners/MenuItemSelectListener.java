/*
 * Handles the popup menu opened by AppMenuOpenListener, reaching the activity through
 * owner.activity. more_app opens a developer page built from the devloper_name string. share
 * requests permissions through actstr, passing a ShareImageCallback. rate_us and any other item
 * open this app's store listing, trying the market: scheme first and the https page when no app
 * handles it. Every path returns true, marking the click as handled.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actstr;
import android.support.v7.widget.PopupMenu;

public class MenuItemSelectListener implements PopupMenu.OnMenuItemClickListener {
    public final AppMenuOpenListener owner;

    public MenuItemSelectListener(AppMenuOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more_app:
                try {
                    // If no activity can show the developer link, ActivityNotFoundException is
                    // caught and the click ends quietly.
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=" +
                                    owner.activity.getResources().getString(R.string.devloper_name))));
                    break;
                } catch (ActivityNotFoundException e) {
                    break;
                }
            case R.id.rate_us:
                try {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + owner.activity.getPackageName())));
                    break;
                } catch (ActivityNotFoundException e2) {
                    // This https fallback is outside any try, so if nothing handles it either,
                    // startActivity throws out of onMenuItemClick.
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
                    break;
                }
            case R.id.share:
                // The callback object passed here does the sharing once permission is granted.
                actstr.requestPermissions(owner.activity, new ShareImageCallback(this));
                break;
            // Unmatched item ids take the same market-then-https route as rate_us.
            default:
                try {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + owner.activity.getPackageName())));
                    break;
                } catch (ActivityNotFoundException e4) {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
                    break;
                }
        }
        return true;
    }
}
