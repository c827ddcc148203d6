// Stand-in for Volley's VolleyError (obfuscated as c.a.b.v).
package c.a.b;

import com.android.volley.VolleyError;

public class v extends VolleyError {
    public v(Throwable cause) {
        super(cause);
    }
}
