// Stand-in for TedPermission's PermissionListener (obfuscated c.h.a.c_2).
package c.h.a;

import java.util.ArrayList;

public interface c_2 {
    /** onPermissionGranted */
    void a();

    /** onPermissionDenied */
    void a(ArrayList<String> denied);
}
