package app.anim;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple request subclass used to fetch the category list.
 * It returns an empty parameter map because no parameters
 * are required for this request.
 */
public class CategoryRequest extends c.a.b.a.j {
    /**
     * The fragment argument is not stored. Only method, url and the two listeners reach the
     * superclass.
     */
    public CategoryRequest(CategoryFragment fragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> e() {
        // A new empty map is returned on each call.
        return new HashMap<>();
    }
}
