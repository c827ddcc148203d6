/*
 * OkHttp callback for the request that DownloadTask enqueues; the client runs it off the main
 * thread. On a response, the body is wrapped in a ProgressResponseBody so DownloadProgressListener
 * hears of each chunk, then copied in full into the file named by the service's path and name. A
 * failure and a write error both set the shared DownloadState.downloadFinished flag and send
 * message 2 to the service handler, the same code DownloadProgressListener sends on success, which
 * makes DownloadProgressHandler stop the service.
 */
package app.core;

import android.util.Log;

import io.github.lizhangqu.coreprogress.ProgressResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

import com.belvilix.allvideostatus.utils.dnldservice;



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the downloaded response body to the target file while reporting progress.
 */
public class DownloadCallback implements Callback {
    /**
     * Task whose service supplies the file path, the file name and the handler.
     */
    public final DownloadTask task;

    public DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        e.printStackTrace();
        Log.d("error_downloading", e.toString());
        DownloadState.downloadFinished = true;
        // The service is told to stop, as on a finished download.
        dnldservice.getHandler(task.service).obtainMessage(2, "0").sendToTarget();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request.body);
        Log.e("TAG", "response headers:" + response.headers);

        ResponseBody body = response.body;
        DownloadProgressListener listener = new DownloadProgressListener(this);
        if (body == null) {
            throw new IllegalArgumentException("responseBody == null");
        }
        //ResponseBody progressResponseBody
        ResponseBody progressResponseBody = new ProgressResponseBody(body, listener);

        BufferedSource source = null;
        BufferedSink buf = null;
        File destinationFile = null;
        try {
            source = progressResponseBody.source();

            destinationFile = new File(dnldservice.getFilePath(task.service) + "/" + dnldservice.getFileName(task.service));
            // append is false, so an existing file of the same name is overwritten from the start.
            FileOutputStream out = new FileOutputStream(destinationFile, false);
            buf = Okio.buffer(new Sink(out, new Timeout()));
            // readAll pulls the whole body through the progress wrapper, so progress callbacks
            // fire while this call runs.
            source.readAll(buf);
            buf.flush();
        } catch (Exception e) {
            // A read or write error ends the download: the partial file is deleted and the
            // service is told to stop, as the finish message would.
            Log.d("show_data", e.toString());
            DownloadState.downloadFinished = true;
            if (destinationFile != null) {
                destinationFile.delete();
            }
            dnldservice.getHandler(task.service).obtainMessage(2, "0").sendToTarget();
        } finally {
            // Both streams are closed whether or not the copy succeeded; a close error is only
            // logged.
            try {
                if (buf != null) {
                    buf.close();
                }
            } catch (IOException e) {
                Log.d("show_data", e.toString());
            }
            try {
                if (source != null) {
                    source.close();
                }
            } catch (IOException e) {
                Log.d("show_data", e.toString());
            }
        }
    }
}
