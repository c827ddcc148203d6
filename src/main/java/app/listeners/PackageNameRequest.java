/*
 * Volley string request whose only form parameter is package_name, set to this app's own package
 * name; method, URL and listeners go straight to StringRequest.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PackageNameRequest extends StringRequest {

    public final cattiktok activity;

    public PackageNameRequest(cattiktok activity, int method, String url, Response.Listener s1, Response.ErrorListener s2) {
        super(method, url, s1, s2);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The value is read from the stored activity each time Volley asks for the parameters, not
        // at construction.
        map.put("package_name", this.activity.getPackageName());
        return map;
    }
}
