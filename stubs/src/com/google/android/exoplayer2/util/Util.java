// Stand-in for ExoPlayer's Util.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    /** getUserAgent */
    public static String getUserAgent(Context context, String appName) {
        // Omits the app and ExoPlayer versions.
        return appName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
