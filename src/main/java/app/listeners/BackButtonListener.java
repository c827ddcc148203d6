/*
 * Routes a click to the activity's onBackPressed, the same handling the system back key triggers.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

public class BackButtonListener implements View.OnClickListener {
    public final actstr activity;

    public BackButtonListener(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
