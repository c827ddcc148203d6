// Stand-in for OkHttp's RealCall: enqueue sends the request over java.net on a background thread.
package okhttp3;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import okio.BufferedSource;

public class RealCall implements Call {
    public final Request originalRequest;

    public RealCall(Request a) {
        this.originalRequest = a;
    }

    /**
     * No already-executed check and a new thread per call; OkHttp throws IllegalStateException on
     * a second enqueue and runs calls on its dispatcher's pool.
     */
    public void enqueue(Callback callback) {
        new Thread(() -> {
            Response response;
            try {
                HttpURLConnection u = (HttpURLConnection) new URL(c.a.b.a.h_2.rewrite(originalRequest.url.url)).openConnection();
                // The request body is never written, unlike OkHttp.
                u.setRequestMethod(originalRequest.method);
                for (Map.Entry<String, String> e : originalRequest.headers.entrySet()) u.setRequestProperty(e.getKey(), e.getValue());
                InputStream in = u.getResponseCode() < 400 ? u.getInputStream() : u.getErrorStream();
                response = new Response(originalRequest, u.getHeaderFields(), in == null ? null : new ResponseBody(u.getContentLengthLong(), new BufferedSource(in)));
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        }).start();
    }
}
