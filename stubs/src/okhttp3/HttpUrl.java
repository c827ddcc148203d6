// Stand-in for OkHttp's HttpUrl.
package okhttp3;


public class HttpUrl {
    public final String a;

    HttpUrl(String a) {
        this.a = a;
    }

    public static class Companion {
        public static HttpUrl get(String url) {
            return new HttpUrl(url);
        }
    }
}
