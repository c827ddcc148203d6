/*
 * Volley string request that passes method, URL and both listeners straight to StringRequest and
 * supplies no form parameters; the activity argument is unused.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class EmptyHeadersRequest extends StringRequest {

    public EmptyHeadersRequest(cattiktok activity, int method, String url, Response.Listener s1, Response.ErrorListener s2) {
        super(method, url, s1, s2);
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh empty map, so no key-value pairs are encoded into the request body.
        return new HashMap<>();
    }
}
