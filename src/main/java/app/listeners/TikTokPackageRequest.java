package app.listeners;

import c.a.b.a.j;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.HashMap;
import java.util.Map;

// Request carrying the app's package name for the TikTok activity
public class TikTokPackageRequest extends j {
    public final acttiktok tikTokActivity;

    // Constructor referencing the TikTok activity
    public TikTokPackageRequest(acttiktok tikTok, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.tikTokActivity = tikTok;
    }

    @Override
    public Map<String, String> e() {
        // Returns a new map on each call, holding only this app's own package name under the key
        // package_name.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", tikTokActivity.getPackageName());
        return params;
    }
}
