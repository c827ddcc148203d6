package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose e() returns a single entry: "package_name" mapped to this app's package name.
 */
public class PackageNameRequest extends c.a.b.a.j {

    public final cattiktok activity;

    public PackageNameRequest(cattiktok activity, int method, String url, c.a.b.r.b_2 s1, c.a.b.r.a_2 s2) {
        super(method, url, s1, s2);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        // A new map is built on every call.
        Map<String, String> map = new HashMap<>();
        map.put("package_name", this.activity.getPackageName());
        return map;
    }
}
