/*
 * Volley StringRequest that sends the app's package name as the form parameter package_name;
 * Volley reads getParams only for methods with a body, such as POST. type is the Volley method
 * code passed to the superclass.
 */
package app.core;

import com.belvilix.allvideostatus.utils.app;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PackageNameRequest extends StringRequest {
    public final app app;

    public PackageNameRequest(app app, int type, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(type, url, responseListener, errorListener);

        this.app = app;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", app.getPackageName());
        return params;
    }
}
