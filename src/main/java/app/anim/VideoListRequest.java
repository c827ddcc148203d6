package app.anim;

import java.util.HashMap;
import java.util.Map;

public class VideoListRequest extends c.a.b.a.j {
    @Override
    public Map<String, String> e() {
        return new HashMap<>();
    }

    public VideoListRequest(RelatedVideosFragment2 fragment, int method, String url, c.a.b.r.b_2 responseListener, c.a.b.r.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
