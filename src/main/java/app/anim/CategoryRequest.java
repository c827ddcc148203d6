package app.anim;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Simple request subclass used to fetch the category list.
 * It returns an empty parameter map because no parameters
 * are required for this request.
 */
public class CategoryRequest extends StringRequest {
    /**
     * The fragment argument is not stored. Only method, url and the two listeners reach the
     * superclass.
     */
    public CategoryRequest(CategoryFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // A new empty map is returned on each call.
        return new HashMap<>();
    }
}
