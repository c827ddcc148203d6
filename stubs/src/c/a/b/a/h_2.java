// Stand-in for Volley's HurlStack (obfuscated as c.a.b.a.h_2), over java.net. rewrite(url) applies the api.base setting.
package c.a.b.a;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class h_2 {
    /** With the system property api.base set, a http(s) url for a host that is not loopback goes to that base, path and query kept. */
    public static String rewrite(String url) {
        String base = System.getProperty("api.base");
        if (base == null || !url.startsWith("http")) return url;
        int s = url.indexOf("://") + 3, e = s;
        while (e < url.length() && "/?#".indexOf(url.charAt(e)) < 0) e++;
        String host = url.substring(s, e);
        if (host.startsWith("127.") || host.startsWith("localhost") || host.startsWith("[::1]")) return url;
        return base.replaceAll("/+$", "") + url.substring(e);
    }

    public NetworkResponse a(Request<?> r) throws IOException, AuthFailureError {
        HttpURLConnection u = (HttpURLConnection) new URL(rewrite(r.getUrl())).openConnection();
        u.setConnectTimeout(r.getTimeoutMs());
        u.setReadTimeout(r.getTimeoutMs());
        for (Map.Entry<String, String> e : r.getHeaders().entrySet()) u.setRequestProperty(e.getKey(), e.getValue());
        // Only POST is set here, so every other method goes out as a GET; Volley's HurlStack also
        // sets PUT, DELETE, PATCH and the rest.
        if (r.getMethod() == Request.Method.POST) {
            byte[] b = r.getBody();
            u.setRequestMethod("POST");
            u.setDoOutput(true);
            u.setRequestProperty("Content-Type", r.getBodyContentType());
            u.getOutputStream().write(b == null ? new byte[0] : b);
        }
        int code = u.getResponseCode();
        InputStream in = code < 400 ? u.getInputStream() : u.getErrorStream();
        Map<String, String> hs = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : u.getHeaderFields().entrySet()) if (e.getKey() != null) hs.put(e.getKey(), e.getValue().get(0));
        return new NetworkResponse(code, in == null ? new byte[0] : in.readAllBytes(), hs, false);
    }
}
