/*
 * A Volley string request that takes its method, URL and listeners from the caller and sends an
 * empty parameter map.
 */
package app.anim;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class HeadersRequest extends StringRequest {

    public HeadersRequest(RelatedVideosFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
