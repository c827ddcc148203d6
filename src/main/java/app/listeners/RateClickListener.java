/*
 * Opens the store details page for the package id held in the third entry of activity.apps, using
 * an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateClickListener implements View.OnClickListener {

    public final AppListResponse holder;

    public RateClickListener(AppListResponse holder) {
       this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed and the tap does nothing, for example fewer than three apps
        // or no activity able to handle the intent.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + holder.activity.apps.get(2).url);
            Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", uri);
            holder.activity.startActivity(myAppLinkToMarket);
        } catch (Exception ex) {
        }
    }
}
