// Stand-in for TedPermission (obfuscated c.h.a.b_2) and its Builder (c.h.a.b_2.a_2): checks the permissions with the
// framework and tells the listener granted, or denied with the refused ones.
package c.h.a;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public a_2 builder;

    public b_2(a_2 builder) {
        this.builder = builder;
    }

    /** check */
    public void a() {
        ArrayList<String> denied = new ArrayList<>();
        for (String p : builder.permissions) {
            if (builder.context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            builder.b.a();
        } else {
            builder.b.a(denied);
        }
    }

    public static class a_2 {
        public Context context;
        public c_2 b;
        public List<String> permissions;

        public a_2(Context context) {
            this.context = context;
        }

        /** setPermissions */
        public a_2 a(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
