// Stand-in for OkHttp's Request and Request.Builder (obfuscated as g.C and g.C.a_2).
package g;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class C {
    public final w a;
    public final String b;
    public final Map<String, String> c;
    public final E d;

    C(a_2 x) {
        a = x.a;
        b = x.b;
        c = x.c_4;
        d = x.d;
    }

    public static class a_2 {
        public w a;
        public String b = "GET";
        public final Headers c_4 = new Headers();
        public E d;
        public Map<Class<?>, Object> e = Collections.emptyMap();

        public a_2 a(String method, E body) {
            b = method;
            d = body;
            return this;
        }

        public C a() {
            return new C(this);
        }
    }

    public static class Headers extends LinkedHashMap<String, String> {
        public Headers a(String name, String value) {
            put(name, value);
            return this;
        }
    }
}
