/*
 * A Volley string request whose only form parameter is package_name, set to the running app's
 * package name. The method, URL and listeners come from the caller.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actstr;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PackageRequest extends StringRequest {
    public final actstr activity;

    public PackageRequest(actstr actstr, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = actstr;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley sends these params as a form-encoded body for POST and PUT requests.
        HashMap hashMap = new HashMap();
        hashMap.put("package_name", this.activity.getPackageName());
        return hashMap;
    }
}
