/*
 * Treats any user-made change on the rating bar as a request to rate, whatever the star value. It
 * records rating_apply = 1, opens the app's store listing and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

import com.belvilix.allvideostatus.activity.acthome;

public class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final acthome activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RatingBarChangeListener(acthome activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is false for changes made in code, such as setRating during setup, so those
        // never open the store.
        if (fromUser) {
            editor.putInt("rating_apply", 1).apply();
            // Tries the market: scheme first and falls back to the https listing page when no app
            // handles it.
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                String url = "https://play.google.com/store/apps/details?id=";
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url + activity.getPackageName())));
            }
            // Reached only after one launch succeeded; an exception from the fallback skips the
            // dismiss and leaves the dialog up.
            dialog.dismiss();
        }
    }
}
