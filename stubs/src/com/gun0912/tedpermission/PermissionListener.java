// Stand-in for TedPermission's PermissionListener under its real name: the same listener as c.h.a.c_2.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener extends c.h.a.c_2 {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> denied);

    default void a() {
        onPermissionGranted();
    }

    default void a(ArrayList<String> denied) {
        onPermissionDenied(denied);
    }
}
