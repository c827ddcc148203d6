/*
 * Volley string request for acttiktok that adds no form parameters. Method, URL and both listeners
 * go straight to StringRequest, and the activity is not stored.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class TikTokRequest extends StringRequest {
    public TikTokRequest(acttiktok activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
