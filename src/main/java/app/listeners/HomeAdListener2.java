package app.listeners;

import app.ui.adapters.OptionListAdapter;

import com.belvilix.allvideostatus.activity.acthome;

// Home adapter listener bound to the home activity
public class HomeAdListener2 implements OptionListAdapter.Listener {
    public final acthome homeActivity;

    /**
     * Keeps the home activity, which handles the selected drawer row.
     */
    public HomeAdListener2(acthome home) {
        this.homeActivity = home;
    }

    @Override
    public void onItemSelected(int position) {
        homeActivity.handleMenuItem(position);
    }
}
