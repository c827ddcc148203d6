/*
 * Handles the items of Back's popup menu, reaching the activity through the BackMenuClickListener
 * that created it. The more-apps item opens the developer page on the web. Share asks Back for
 * storage permission with a SaveImageCallback. Rate, or any other id, opens this app's store
 * listing. Every path returns true, marking the click as consumed.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.Back;

public class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final BackMenuClickListener backMenuClickListener;

    public MenuItemClickHandler(BackMenuClickListener backMenuClickListener) {
        this.backMenuClickListener = backMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        Uri parse;
        int itemId = menuItem.getItemId();
        // The branches nest as negated checks. more_app is handled in the outer else, rate_us in
        // the inner else, and share inside. Any unlisted id drops into the store-listing block
        // below.
        if (itemId != R.id.more_app) {
            if (itemId != R.id.rate_us) {
                if (itemId == R.id.share) {
                    // The sharing itself is left to SaveImageCallback; no activity is started
                    // here.
                    this.backMenuClickListener.activity.requestStoragePermission(new SaveImageCallback(this));
                    return true;
                }
                try {
                    // The market: scheme targets an installed store app. When none can handle it,
                    // ActivityNotFoundException leads to the https listing URL, which is started
                    // after the branches.
                    parse = Uri.parse("market://details?id=" + this.backMenuClickListener.activity.getPackageName());
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    this.backMenuClickListener.activity.startActivity(intent2);
                    return true;
                } catch (ActivityNotFoundException unused2) {
                    parse = Uri.parse("https://play.google.com/store/apps/details?id=" + this.backMenuClickListener.activity.getPackageName());
                    intent = new Intent("android.intent.action.VIEW", parse);
                }
            } else {
                try {
                    parse = Uri.parse("market://details?id=" + backMenuClickListener.activity.getPackageName());
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    backMenuClickListener.activity.startActivity(intent2);
                    return true;
                } catch (ActivityNotFoundException unused) {
                    parse = Uri.parse("https://play.google.com/store/apps/details?id=" + backMenuClickListener.activity.getPackageName());
                    intent = new Intent("android.intent.action.VIEW", parse);
                }
            }
            // No store app installed: fall back to the web page
            backMenuClickListener.activity.startActivity(intent);
        } else {
            try {
                // The developer page URL ends with the devloper_name string. If nothing can open
                // it, the click is silently dropped.
                parse = Uri.parse("https://play.google.com/store/apps/developer?id=" + this.backMenuClickListener.activity.getResources().getString(R.string.devloper_name));
                intent = new Intent("android.intent.action.VIEW", parse);
                this.backMenuClickListener.activity.startActivity(intent);
            } catch (ActivityNotFoundException unused3) {
            }
        }
        return true;
    }
}
