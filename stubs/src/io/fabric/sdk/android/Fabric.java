// Stand-in for the crash-report framework (Fabric): with(context, kits) is accepted.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
