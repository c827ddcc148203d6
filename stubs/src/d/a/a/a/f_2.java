// Stand-in for the crash-report framework (Fabric, obfuscated as d.a.a.a.f_2): with(context, kits) is accepted.
package d.a.a.a;

import android.content.Context;

public class f_2 {
    public static void a(Context context, Object... kits) {
    }
}
