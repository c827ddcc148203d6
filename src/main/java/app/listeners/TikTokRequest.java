package app.listeners;

import com.belvilix.allvideostatus.activity.acttiktok;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with no extra entries.
 */
public class TikTokRequest extends c.a.b.a.j {
    public TikTokRequest(acttiktok activity, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> e() {
        return new HashMap<>();
    }
}
