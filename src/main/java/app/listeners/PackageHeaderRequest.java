package app.listeners;

import c.a.b.a.j;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.belvilix.allvideostatus.activity.acthome;

import java.util.HashMap;
import java.util.Map;

// Request carrying the app's package name
public class PackageHeaderRequest extends j {
    public final acthome homeActivity;

    public PackageHeaderRequest(acthome home, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.homeActivity = home;
    }

    /**
     * Returns a new map on each call, holding only this app's package name under the key
     * package_name.
     */
    @Override
    public Map<String, String> e() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", homeActivity.getPackageName());
        return params;
    }
}
