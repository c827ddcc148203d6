// Stand-in for OkHttp's ResponseBody (obfuscated as g.H): its length (-1 if unknown) and its source.
package g;

import h.h_2;

public class H {
    public final long a;
    public final h_2 b;

    public H(long a, h_2 b) {
        this.a = a;
        this.b = b;
    }

    public h_2 g() {
        return b;
    }
}
