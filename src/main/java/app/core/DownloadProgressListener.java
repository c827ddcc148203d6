/*
 * Progress sink for the ProgressResponseBody built in DownloadCallback: it turns each progress
 * report into a code 1 message and the finish report into a code 2 message for the service
 * handler. On finish, it also sets DownloadState.downloadFinished and asks the media scanner to
 * index the saved file, at the same path DownloadCallback wrote to.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.os.Message;
import android.util.Log;

import com.belvilix.allvideostatus.utils.dnldservice;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class DownloadProgressListener extends ProgressUIListener {
    public final DownloadCallback callback;

    public DownloadProgressListener(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Called when the download starts.
     */
    @Override
    public void onUIProgressStart(long id) {
        Log.e("TAG", "onUIProgressStart:" + id);
    }

    /**
     * Progress callback; forwards the percentage to the service handler.
     *
     * @param numBytes   bytes read so far
     * @param totalBytes total bytes
     * @param percent    progress as a fraction of 1
     * @param speed      download speed
     */
    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        Log.e("TAG", "numBytes:" + numBytes);
        Log.e("TAG", "totalBytes:" + totalBytes);
        Log.e("TAG", "percent:" + percent);
        Log.e("TAG", "speed:" + speed);
        Log.e("TAG", "============= end ===============");

        Message message = dnldservice.getHandler(callback.task.service).obtainMessage();
        message.what = 1;
        // percent is a fraction, so 0.457f becomes 45.7 and the int cast truncates it to "45";
        // DownloadProgressHandler parses this back into an int.
        message.obj = ((int) (percent * 100)) + "";
        dnldservice.getHandler(callback.task.service).sendMessage(message);
    }

    /**
     * On downloads completed
     */
    @Override
    public void onUIProgressFinish() {
        Log.e("TAG", "onUIProgressFinish:");
        Message message = dnldservice.getHandler(callback.task.service).obtainMessage();
        message.what = 2;
        // The handler parses obj before checking the code, so even the stop message carries a
        // number.
        message.obj = "0";
        dnldservice.getHandler(callback.task.service).sendMessage(message);
        DownloadState.downloadFinished = true;
        // Scan failures are only printed; the stop message has already been sent by then.
        try {
            MediaScannerConnection.scanFile(callback.task.service.getApplicationContext(), new String[]{dnldservice.getFilePath(callback.task.service) + "/" +
                    dnldservice.getFileName(callback.task.service)}, null, new MediaScanCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
