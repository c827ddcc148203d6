// Stand-in for OkHttp's RealCall: enqueue sends the request over java.net on a background thread.
package okhttp3;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import okio.BufferedSource;

public class RealCall implements Call {
    public final Request a;

    public RealCall(Request a) {
        this.a = a;
    }

    public void enqueue(Callback callback) {
        new Thread(() -> {
            Response response;
            try {
                HttpURLConnection u = (HttpURLConnection) new URL(c.a.b.a.h_2.rewrite(a.a.a)).openConnection();
                u.setRequestMethod(a.b);
                for (Map.Entry<String, String> e : a.c.entrySet()) u.setRequestProperty(e.getKey(), e.getValue());
                InputStream in = u.getResponseCode() < 400 ? u.getInputStream() : u.getErrorStream();
                response = new Response(a, u.getHeaderFields(), in == null ? null : new ResponseBody(u.getContentLengthLong(), new BufferedSource(in)));
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        }).start();
    }
}
