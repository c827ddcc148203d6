package app.core;

import android.util.Log;

import c.g.Za;

import com.belvilix.allvideostatus.utils.dnldservice;

import g.F;
import g.H;

import h.B;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the downloaded response body to the target file while reporting progress.
 */
public class DownloadCallback implements g.f_2 {
    public final DownloadTask task;

    public DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    /**
     * downloadFinished means "ended", so it is set on failure too.
     */
    @Override
    public void a(g.e_2 call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        e.printStackTrace();
        Log.d("error_downloading", e.toString());
        DownloadState.downloadFinished = true;
        // The service is told to stop, as on a finished download.
        dnldservice.getHandler(task.service).obtainMessage(2, "0").sendToTarget();
    }

    @Override
    public void a(g.e_2 call, F response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.a.d);
        Log.e("TAG", "response headers:" + response.f_3);

        H body = response.g;
        DownloadProgressListener listener = new DownloadProgressListener(this);
        if (body == null) {
            // Thrown on the callback thread before the destination file is created.
            throw new IllegalArgumentException("responseBody == null");
        }
        //ResponseBody progressResponseBody
        H progressResponseBody = new d.b.a.a.c_2(body, listener);

        h.h_2 source = null;
        h.g_2 buf = null;
        File destinationFile = null;
        try {
            source = progressResponseBody.g();

            destinationFile = new File(dnldservice.getFilePath(task.service) + "/" + dnldservice.getFileName(task.service));
            // append is false, so an existing file is overwritten.
            FileOutputStream out = new FileOutputStream(destinationFile, false);
            buf = Za.a(new h.q(out, new B()));
            // Copies the whole body; progress callbacks fire as it is read.
            source.a(buf);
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
