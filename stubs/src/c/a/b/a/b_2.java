// Stand-in for Volley's BasicNetwork (obfuscated as c.a.b.a.b_2): any status outside 2xx or I/O failure is an error.
package c.a.b.a;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.IOException;

public class b_2 implements Network {
    public final h_2 stack;

    public b_2(h_2 stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> r) throws VolleyError {
        NetworkResponse n;
        try {
            n = stack.a(r);
        } catch (IOException x) {
            throw new NoConnectionError(x);
        }
        if (n.statusCode / 100 != 2) throw new ServerError(n);
        return n;
    }
}
