// Stand-in for OkHttp's Request and Request.Builder.
package okhttp3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final HttpUrl url;
    public final String method;
    public final Map<String, String> headers;
    public final RequestBody body;

    Request(Request.Builder x) {
        url = x.url;
        method = x.method;
        headers = x.headers;
        body = x.body;
    }

    public static class Builder {
        public HttpUrl url;
        public String method = "GET";
        public final Headers headers = new Headers();
        public RequestBody body;
        public Map<Class<?>, Object> tags = Collections.emptyMap();

        /**
         * No checks here; OkHttp rejects a body with GET or HEAD and a missing one with POST.
         */
        public Request.Builder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        /**
         * OkHttp's build throws IllegalStateException when url is unset; this one does not.
         */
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
