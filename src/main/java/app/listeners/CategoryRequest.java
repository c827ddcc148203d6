package app.listeners;

import com.belvilix.allvideostatus.activity.actcatvideo;

import java.util.HashMap;
import java.util.Map;

/**
 * Category video request with no extra entries.
 */
public class CategoryRequest extends c.a.b.a.j {
    public CategoryRequest(actcatvideo catVideoActivity, int method, String url, c.a.b.r.b_2 glVideoListener, c.a.b.r.a_2 glVideoErrorListener) {
        super(method, url, glVideoListener, glVideoErrorListener);
    }

    @Override
    public Map<String, String> e() {
        return new HashMap<>();
    }
}
