package app.core;

import com.belvilix.allvideostatus.utils.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The request type and url go to the base constructor unchanged.
 */
public class PackageNameRequest extends c.a.b.a.j {
    public final app app;

    public PackageNameRequest(app app, int type, String url, c.a.b.r.b_2 responseListener, c.a.b.r.a_2 errorListener) {
        super(type, url, responseListener, errorListener);

        this.app = app;
    }

    /**
     * Returns a new map on each call, holding only package_name.
     */
    @Override
    public Map<String, String> e() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", app.getPackageName());
        return params;
    }
}
