/*
 * Records rating_apply = 1 in prefs, opens this app's store listing, and then closes the rating
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

public class RatePromptButtonListener implements View.OnClickListener {
    public final acthome activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RatePromptButtonListener(acthome activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before the launch, so it stays set even if the launch below throws.
        editor.putInt("rating_apply", 1).apply();
        try {
            // The market: URI needs a store app; when none handles it, ActivityNotFoundException
            // switches to the https listing, that is ...details?id= followed by the package name.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            String url = "https://play.google.com/store/apps/details?id=";
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url + activity.getPackageName())));
        }
        // Dismiss runs only after a launch returns; if the https fallback throws as well, the
        // dialog stays open.
        dialog.dismiss();
    }
}
