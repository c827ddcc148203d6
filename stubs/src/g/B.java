// Stand-in for OkHttp's RealCall (obfuscated as g.B): enqueue sends the request over java.net on a background thread.
package g;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class B implements e_2 {
    public final C a;

    public B(C a) {
        this.a = a;
    }

    public void a(f_2 callback) {
        new Thread(() -> {
            F response;
            try {
                HttpURLConnection u = (HttpURLConnection) new URL(c.a.b.a.h_2.rewrite(a.a.a)).openConnection();
                u.setRequestMethod(a.b);
                for (Map.Entry<String, String> e : a.c.entrySet()) u.setRequestProperty(e.getKey(), e.getValue());
                InputStream in = u.getResponseCode() < 400 ? u.getInputStream() : u.getErrorStream();
                response = new F(a, u.getHeaderFields(), in == null ? null : new H(u.getContentLengthLong(), new h.h_2(in)));
            } catch (IOException e) {
                callback.a(this, e);
                return;
            }
            callback.a(this, response);
        }).start();
    }
}
