/*
 * Launches a VIEW intent for the adcoich_privacy_policy string resource, read from the actstr
 * activity's resources each time it is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actstr;

public class PrivacyPolicyLinkListenerC implements View.OnClickListener {
    public final actstr activity;

    public PrivacyPolicyLinkListenerC(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Exceptions from reading the string or starting the activity are dropped, leaving the
            // tap without any visible result.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(activity.getResources().getString(R.string.adcoich_privacy_policy))));
        } catch (Exception ex) {
        }
    }
}
