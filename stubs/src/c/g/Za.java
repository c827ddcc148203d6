// Stand-in for okio's Okio.buffer(Sink), which the code names c.g.Za.
package c.g;

import h.g_2;
import h.q;

public class Za {
    public static g_2 a(q sink) {
        return new g_2(sink);
    }
}
