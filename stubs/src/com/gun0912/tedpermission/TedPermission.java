// Stand-in for TedPermission and its Builder: checks the permissions with the
// framework and tells the listener granted, or denied with the refused ones.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TedPermission {
    public TedPermission.Builder builder;

    public TedPermission(TedPermission.Builder builder) {
        this.builder = builder;
    }

    /** check */
    public void check() {
        // Unlike TedPermission, which asks the user for missing permissions, this only checks
        // them, so anything not already granted comes back denied.
        ArrayList<String> denied = new ArrayList<>();
        for (String p : builder.permissions) {
            if (builder.context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            builder.listener.onPermissionGranted();
        } else {
            builder.listener.onPermissionDenied(denied);
        }
    }

    public static class Builder {
        public Context context;
        public PermissionListener listener;
        public List<String> permissions;

        public Builder(Context context) {
            this.context = context;
        }

        /** setPermissions */
        public TedPermission.Builder setPermissions(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public TedPermission build() {
            return new TedPermission(this);
        }
    }
}
