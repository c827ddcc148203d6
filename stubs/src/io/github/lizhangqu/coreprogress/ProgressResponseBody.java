// Stand-in for CoreProgress's ProgressResponseBody: its source counts the bytes as they are
// read and posts start, each whole percent and the end to the listener on the main thread.
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import java.io.FilterInputStream;
import java.io.IOException;

public class ProgressResponseBody extends ResponseBody {
    public ProgressResponseBody(ResponseBody body, ProgressUIListener listener) {
        super(body.contentLength, new BufferedSource(new FilterInputStream(body.source()) {
            final Handler main = new Handler(Looper.getMainLooper());
            long read, start;
            int percent = -1;
            boolean done;

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (start == 0) {
                    start = System.currentTimeMillis();
                    main.post(() -> listener.onUIProgressStart(body.contentLength));
                }
                int n = super.read(b, off, len);
                if (n < 0) {
                    if (!done) main.post(listener::onUIProgressFinish);
                    done = true;
                    return n;
                }
                read += n;
                long sofar = read;
                float p = body.contentLength > 0 ? (float) sofar / body.contentLength : 0;
                float speed = sofar * 1000f / Math.max(1, System.currentTimeMillis() - start);
                // Progress is posted only when the whole percent changes, unlike CoreProgress,
                // which reports on a time interval; with an unknown length (-1), p stays 0, so
                // only the first read reports progress.
                if ((int) (p * 100) != percent) {
                    percent = (int) (p * 100);
                    main.post(() -> listener.onUIProgressChanged(sofar, body.contentLength, p, speed));
                }
                return n;
            }
        }));
    }
}
