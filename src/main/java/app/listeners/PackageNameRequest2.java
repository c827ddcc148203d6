/*
 * Volley string request for the splash screen, built with the given method, URL and listeners,
 * whose parameter map sends the app's package name as package_name.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.belvilix.allvideostatus.activity.actsplsh;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest2 extends StringRequest {

    public final actsplsh activity;

    public PackageNameRequest2(actsplsh activity, int get, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(get, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
