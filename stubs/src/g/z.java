// Stand-in for OkHttp's OkHttpClient (obfuscated as g.z).
package g;

public class z {
    public e_2 a(C request) {
        return new B(request);
    }
}
