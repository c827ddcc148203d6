/*
 * Opens the URL in the adcoich_privacy_policy string resource with a view intent when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.poptiktok;

// Privacy policy click listener for popup TikTok
public class PrivacyPolicyClickListener2 implements View.OnClickListener {
    public final poptiktok popupActivity;

    public PrivacyPolicyClickListener2(poptiktok popupActivity) {
        this.popupActivity = popupActivity;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as no app able to handle the intent, is swallowed, so the click then
        // does nothing.
        try {
            Uri uri = Uri.parse(popupActivity.getResources().getString(R.string.adcoich_privacy_policy));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            popupActivity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
