// Stand-in for Volley's StringRequest (obfuscated as c.a.b.a.j): e() gives the POST form parameters; the body is
// decoded as UTF-8 unless the reply names another charset.
package c.a.b.a;

import c.a.b.p;
import c.a.b.r;
import c.a.b.v;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;
import java.util.Map;

public class j extends p<String> {
    final r.b_2 l;
    final r.a_2 el;

    public j(int method, String url, r.b_2 l, r.a_2 el) {
        super(method, url);
        this.l = l;
        this.el = el;
    }

    protected Map<String, String> e() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return e();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse n) {
        String t = n.headers.get("Content-Type");
        int i = t == null ? -1 : t.indexOf("charset=");
        String cs = i < 0 ? "UTF-8" : t.substring(i + 8).split(";")[0].replace("\"", "").trim();
        return Response.success(new String(n.data, Charset.forName(cs)), null);
    }

    @Override
    protected void deliverResponse(String s) {
        l.a(s);
    }

    @Override
    public void deliverError(VolleyError x) {
        el.a(new v(x));
    }
}
