/*
 * Opens the Play Store details page whose id is the url of the second entry in the activity's apps
 * list.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class SecondAppLinkClickListener implements View.OnClickListener {
    public final AppListResponse holder;

    public SecondAppLinkClickListener(AppListResponse holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With fewer than two apps, or no app to handle the link, the exception is swallowed and
        // the click does nothing.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + holder.activity.apps.get(1).url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            holder.activity.startActivity(intent);
        } catch (Exception ex) {
            // Ignore
        }
    }
}
