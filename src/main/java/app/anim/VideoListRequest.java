/*
 * A Volley string request for RelatedVideosFragment2 that sends an empty parameter map; the
 * fragment argument is taken but not kept.
 */
package app.anim;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class VideoListRequest extends StringRequest {
    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public VideoListRequest(RelatedVideosFragment2 fragment, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
