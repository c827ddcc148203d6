package app.anim;

import java.util.HashMap;
import java.util.Map;

import c.a.b.a.j;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

/**
 * Passes method, URL and both listeners to the superclass. The fragment argument is not stored.
 */
public class HeadersRequest extends j {

    public HeadersRequest(RelatedVideosFragment fragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> e() {
        // A new empty map is built on each call.
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
