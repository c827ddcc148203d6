/*
 * Opens, through an ACTION_VIEW intent, the store details page whose id is the url field of apps
 * entry 3. If the list has fewer than four entries, or launching fails, the exception is swallowed
 * and nothing happens.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenStoreLinkClick implements View.OnClickListener {
    public final AppListResponse res;

    public OpenStoreLinkClick(AppListResponse res) {
        this.res = res;
    }

    @Override public void onClick(View v) {
        try {
            String appLink = "https://play.google.com/store/apps/details?id=" + res.activity.apps.get(3).url;
            Uri uri = Uri.parse(appLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            res.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
