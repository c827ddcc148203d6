package app.listeners;

import com.belvilix.allvideostatus.activity.cattiktok;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose e() always returns a new empty map. The activity argument is not used.
 */
public class EmptyHeadersRequest extends c.a.b.a.j {

    public EmptyHeadersRequest(cattiktok activity, int method, String url, c.a.b.r.b_2 s1, c.a.b.r.a_2 s2) {
        super(method, url, s1, s2);
    }

    @Override
    public Map<String, String> e() {
        return new HashMap<>();
    }
}
