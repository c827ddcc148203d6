package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;

/**
 * Request failures on the home screen are ignored.
 */
public class HomeErrorListener implements c.a.b.r.a_2 {
    public HomeErrorListener(acthome activity) {}

    @Override
    public void a(c.a.b.v error) {
    }
}
