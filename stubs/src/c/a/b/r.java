// Stand-in for Volley's Response listeners (obfuscated as c.a.b.r.b_2 and c.a.b.r.a_2).
package c.a.b;

public class r {
    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(v error);
    }
}
