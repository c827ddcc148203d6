// Stand-in for CoreProgress's ProgressResponseBody (obfuscated as d.b.a.a.c_2): its source counts the bytes as they are
// read and posts start, each whole percent and the end to the listener on the main thread.
package d.b.a.a;

import android.os.Handler;
import android.os.Looper;

import g.H;
import h.h_2;

import java.io.FilterInputStream;
import java.io.IOException;

public class c_2 extends H {
    public c_2(H body, e_2 listener) {
        super(body.a, new h_2(new FilterInputStream(body.g()) {
            final Handler main = new Handler(Looper.getMainLooper());
            long read, start;
            int percent = -1;
            boolean done;

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (start == 0) {
                    start = System.currentTimeMillis();
                    main.post(() -> listener.a(body.a));
                }
                int n = super.read(b, off, len);
                if (n < 0) {
                    if (!done) main.post(listener::b);
                    done = true;
                    return n;
                }
                read += n;
                long sofar = read;
                float p = body.a > 0 ? (float) sofar / body.a : 0;
                float speed = sofar * 1000f / Math.max(1, System.currentTimeMillis() - start);
                if ((int) (p * 100) != percent) {
                    percent = (int) (p * 100);
                    main.post(() -> listener.b(sofar, body.a, p, speed));
                }
                return n;
            }
        }));
    }
}
