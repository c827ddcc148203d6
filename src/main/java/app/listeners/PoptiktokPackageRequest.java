/*
 * A Volley StringRequest for poptiktok that posts the app's own package name as the package_name
 * form field.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Request that sends this app's package name as {@code package_name}. */
public class PoptiktokPackageRequest extends StringRequest {
    public final poptiktok activity;

    public PoptiktokPackageRequest(poptiktok activity, int method, String url,
                                    Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads these parameters when it builds a POST or PUT body. The package name comes
        // from the activity at that moment, and a new map is returned on each call.
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", this.activity.getPackageName());
        return params;
    }
}
