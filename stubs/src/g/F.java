// Stand-in for OkHttp's Response (obfuscated as g.F): request, headers, body.
package g;

import java.util.List;
import java.util.Map;

public class F {
    public final C a;
    public final Map<String, List<String>> f_3;
    public final H g;

    F(C a, Map<String, List<String>> f_3, H g) {
        this.a = a;
        this.f_3 = f_3;
        this.g = g;
    }
}
