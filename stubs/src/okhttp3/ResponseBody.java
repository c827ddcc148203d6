// Stand-in for OkHttp's ResponseBody: its length (-1 if unknown) and its source.
package okhttp3;

import okio.BufferedSource;

public class ResponseBody {
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBody(long a, BufferedSource b) {
        this.contentLength = a;
        this.source = b;
    }

    public BufferedSource source() {
        return source;
    }
}
