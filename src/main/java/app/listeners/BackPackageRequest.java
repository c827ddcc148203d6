/*
 * A Volley StringRequest made from Back that adds the app's own package name as the package_name
 * form parameter.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.Back;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request made from Back that sends this app's package name as
 * {@code package_name}.
 */
public class BackPackageRequest extends StringRequest {
    public final Back activity;

    public BackPackageRequest(Back activity, int method, String url,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams when it builds a POST or PUT body. The package name is read from
        // the activity at that moment, and each call returns a new map.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("package_name", activity.getPackageName());
        return hashMap;
    }
}
