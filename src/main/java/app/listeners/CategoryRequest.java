/*
 * Volley string request for the category-video screen that sends no form parameters; the activity
 * argument is not stored.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CategoryRequest extends StringRequest {
    public CategoryRequest(actcatvideo catVideoActivity, int method, String url, Response.Listener glVideoListener, Response.ErrorListener glVideoErrorListener) {
        super(method, url, glVideoListener, glVideoErrorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // An empty map means a POST or PUT body carries no form fields.
        return new HashMap<>();
    }
}
