/*
 * Static folder path, fixed at class load, plus a shared AppConfig.
 */
package app.core;

import android.os.Environment;

public class StoragePaths {
    private static final String appFolder =
            Environment.getExternalStorageDirectory() + "/Video_Status//status_saver/";
    public static AppConfig config;

}
