// Stand-in for the support library's ViewCompat (obfuscated as a.b.h.j.s).
package a.b.h.j;

import android.view.View;

public class s {
    /** animate */
    public static B a(View view) {
        return new B(view.animate());
    }
}
