// Stand-in for OkHttp's HttpUrl (obfuscated as g.w); w.b.b(String) is HttpUrl.get(String).
package g;

public class w {
    public final String a;

    w(String a) {
        this.a = a;
    }

    public static class b {
        public static w b(String url) {
            return new w(url);
        }
    }
}
