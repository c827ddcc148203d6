/*
 * A Volley StringRequest for poptiktok whose getParams returns a fresh empty map. A POST made with
 * it therefore carries no form fields, and the activity argument is not kept.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Same shape as PoptiktokPackageRequest but sends an empty map. */
public class PoptiktokEmptyRequest extends StringRequest {

    public PoptiktokEmptyRequest(poptiktok activity, int method, String url,
                                  Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<String, String>();
    }
}
