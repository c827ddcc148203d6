/*
 * Click handler for a TrendingAdapter view that reads a URL from a string resource through the
 * adapter's context and opens it with a VIEW intent.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;

/**
 * Opens the privacy policy address from the ad-choices icon; failures are ignored.
 */
public class ChoicesClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;

    public ChoicesClickListener(TrendingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // Needs the adapter's context at tap time; a bad resource or a missing handler falls
            // into the catch below.
            Uri uri = Uri.parse(adapter.context.getResources().getString(R.string.adcoich_privacy_policy));
            adapter.context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception unused) {
        }
    }
}
