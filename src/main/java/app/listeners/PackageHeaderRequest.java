/*
 * Volley string request that sends the home activity's package name as the package_name form
 * parameter.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.belvilix.allvideostatus.activity.acthome;

import java.util.HashMap;
import java.util.Map;

// Request carrying the app's package name
public class PackageHeaderRequest extends StringRequest {
    public final acthome homeActivity;

    public PackageHeaderRequest(acthome home, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.homeActivity = home;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads these params for the body of POST and PUT requests, so with GET the name is
        // not sent.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", homeActivity.getPackageName());
        return params;
    }
}
