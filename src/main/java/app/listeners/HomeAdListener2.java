package app.listeners;

import app.ui.adapters.HomeAdapter;

import com.belvilix.allvideostatus.activity.acthome;

// Home adapter listener bound to the home activity
public class HomeAdListener2 implements HomeAdapter.Listener {
    public final acthome homeActivity;

    /**
     * Keeps the home activity; this class adds no methods of its own.
     */
    public HomeAdListener2(acthome home) {
        this.homeActivity = home;
    }
}
