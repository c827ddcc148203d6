/*
 * On click, asks acthome to show its language dialog, passing 1 as the argument that
 * showLanguageDialog receives.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

public class TabSelectListener implements View.OnClickListener {
    public final acthome activity;

    public TabSelectListener(acthome activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLanguageDialog(1);
    }
}
