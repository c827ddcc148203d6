// Stand-in for OkHttp's HttpUrl.
package okhttp3;


public class HttpUrl {
    public final String url;

    HttpUrl(String a) {
        this.url = a;
    }

    public static class Companion {
        /**
         * Keeps the string unparsed; OkHttp's get throws IllegalArgumentException for a malformed
         * URL.
         */
        public static HttpUrl get(String url) {
            return new HttpUrl(url);
        }
    }
}
