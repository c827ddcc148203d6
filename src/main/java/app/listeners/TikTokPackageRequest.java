/*
 * Volley string request that puts the TikTok activity's package name under package_name in its
 * form parameters.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.HashMap;
import java.util.Map;

// Request carrying the app's package name for the TikTok activity
public class TikTokPackageRequest extends StringRequest {
    public final acttiktok tikTokActivity;

    // Constructor referencing the TikTok activity
    public TikTokPackageRequest(acttiktok tikTok, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.tikTokActivity = tikTok;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call; Volley uses it for the body only in POST or PUT
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", tikTokActivity.getPackageName());
        return params;
    }
}
