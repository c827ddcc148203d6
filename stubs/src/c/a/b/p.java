// Stand-in for Volley's Request (obfuscated as c.a.b.p): it is the jar's Request.
package c.a.b;

import com.android.volley.Request;

public abstract class p<T> extends Request<T> {
    public p(int method, String url) {
        super(method, url, null);
    }
}
