package app.listeners;

import com.belvilix.allvideostatus.activity.poptiktok;

import java.util.HashMap;
import java.util.Map;

/** Same shape as PoptiktokPackageRequest but sends an empty map. */
public class PoptiktokEmptyRequest extends c.a.b.a.j {

    public PoptiktokEmptyRequest(poptiktok activity, int method, String url,
                                  c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * A new empty map is returned each call, so no package_name is sent. The activity argument is
     * not kept.
     */
    @Override
    public Map<String, String> e() {
        return new HashMap<String, String>();
    }
}
