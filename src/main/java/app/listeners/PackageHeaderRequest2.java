/*
 * Volley string request from acthome whose form parameters carry the app's own package name under
 * the key package_name.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acthome;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PackageHeaderRequest2 extends StringRequest {
    public final acthome activity;

    public PackageHeaderRequest2(acthome activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String packageName = this.activity.getPackageName();
        // For a package named com.example.app, a POST body would be encoded as
        // package_name=com.example.app.
        params.put("package_name", packageName);
        return params;
    }
}
