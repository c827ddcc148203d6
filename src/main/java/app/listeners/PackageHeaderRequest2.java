package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose map from e() carries this app's package name.
 */
public class PackageHeaderRequest2 extends c.a.b.a.j {
    public final acthome activity;

    public PackageHeaderRequest2(acthome activity, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        // A new map on each call, with the single key "package_name".
        Map<String, String> params = new HashMap<>();
        String packageName = this.activity.getPackageName();
        params.put("package_name", packageName);
        return params;
    }
}
