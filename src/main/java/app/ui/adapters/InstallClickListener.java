/*
 * Builds a store URL by appending the url field of the acthome.items entry at the captured index
 * to a base string resource, then opens it with a VIEW intent.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;

/** Opens the Play Store page of the acthome.items entry at index. */
public class InstallClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;
    public final int index;

    public InstallClickListener(TrendingAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The catch also absorbs an index past the end of acthome.items or a missing handler, so
        // the tap then does nothing.
        try {
            Uri uri = Uri.parse(adapter.context.getString(R.string.default_url_playstore) + acthome.items.get(index).url);
            adapter.context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception unused) {
        }
    }
}
