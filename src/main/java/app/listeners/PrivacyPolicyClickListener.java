/*
 * Opens the address held in the adcoich_privacy_policy string resource in whichever app handles
 * ACTION_VIEW for that URI.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actstr;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final actstr activity;

    public PrivacyPolicyClickListener(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // If no installed app can view the URI, startActivity throws and the catch quietly drops
        // the tap.
        try {
            Uri uri = Uri.parse(this.activity.getResources().getString(R.string.adcoich_privacy_policy));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.activity.startActivity(intent);
        } catch (Exception ignored) {

        }
    }
}
