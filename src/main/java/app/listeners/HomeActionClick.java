/*
 * Forwards a click to the home activity's showRateDialog, passing that activity's rateAction field
 * as it is at click time, not at construction.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.acthome;

// Click listener forwarding to the home activity's action
public class HomeActionClick implements View.OnClickListener {
    public final acthome homeActivity;

    public HomeActionClick(acthome home) {
        this.homeActivity = home;
    }

    @Override
    public void onClick(View v) {
        homeActivity.showRateDialog(homeActivity.rateAction);
    }
}
