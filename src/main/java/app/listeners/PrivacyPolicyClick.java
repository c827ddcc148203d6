/*
 * Opens the link stored in the adcoich_privacy_policy string resource with an ACTION_VIEW intent
 * from cattiktok. A bad link, or no app able to open it, makes the click do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.cattiktok;

public class PrivacyPolicyClick implements View.OnClickListener {
    public final cattiktok activity;
    public PrivacyPolicyClick(cattiktok activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        try {
            Uri uri = Uri.parse(this.activity.getResources().getString(R.string.adcoich_privacy_policy));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
