/*
 * Opens the URL held in the adcoich_privacy_policy string resource with an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acttiktok;

public class PrivacyPolicyClickListener3 implements View.OnClickListener {
    public final acttiktok activity;

    public PrivacyPolicyClickListener3(acttiktok activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If no app can view the link, startActivity throws and the catch leaves the screen
        // unchanged.
        try {
            Uri uri = Uri.parse(activity.getResources().getString(R.string.adcoich_privacy_policy));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex) {
            // Ignore
        }
    }
}
