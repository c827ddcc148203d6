// Stand-in for OkHttp's Request and Request.Builder.
package okhttp3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final HttpUrl a;
    public final String b;
    public final Map<String, String> c;
    public final RequestBody body;

    Request(Request.Builder x) {
        a = x.url;
        b = x.b;
        c = x.headers;
        body = x.d;
    }

    public static class Builder {
        public HttpUrl url;
        public String b = "GET";
        public final Headers headers = new Headers();
        public RequestBody d;
        public Map<Class<?>, Object> tags = Collections.emptyMap();

        public Request.Builder method(String method, RequestBody body) {
            b = method;
            d = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public static class Headers extends LinkedHashMap<String, String> {
        public Headers set(String name, String value) {
            put(name, value);
            return this;
        }
    }
}
