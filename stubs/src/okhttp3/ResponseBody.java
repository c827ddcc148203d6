// Stand-in for OkHttp's ResponseBody: its length (-1 if unknown) and its source.
package okhttp3;

import okio.BufferedSource;

public class ResponseBody {
    public final long a;
    public final BufferedSource b;

    public ResponseBody(long a, BufferedSource b) {
        this.a = a;
        this.b = b;
    }

    public BufferedSource source() {
        return b;
    }
}
