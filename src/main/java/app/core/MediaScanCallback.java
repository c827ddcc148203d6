/*
 * Scan-completion listener that does nothing; its constructor ignores the DownloadProgressListener
 * it receives.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCallback(DownloadProgressListener listener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
