// Stand-in for OkHttp's Response: request, headers, body.
package okhttp3;

import java.util.List;
import java.util.Map;

/**
 * Carries no status code or message, unlike OkHttp's Response.
 */
public class Response {
    public final Request request;
    public final Map<String, List<String>> headers;
    public final ResponseBody body;

    Response(Request a, Map<String, List<String>> f_3, ResponseBody g) {
        this.request = a;
        this.headers = f_3;
        this.body = g;
    }
}
