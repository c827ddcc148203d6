// Stand-in for ExoPlayer's Util (obfuscated c.e.a.a.m.v).
package c.e.a.a.m;

import android.content.Context;
import android.os.Build;

public class v {
    /** getUserAgent */
    public static String a(Context context, String appName) {
        return appName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
