/*
 * Handler callback on the download service that turns messages from DownloadProgressListener and
 * DownloadCallback into notification changes. Code 1 carries a percent string and refreshes the
 * foreground notification; code 2 takes the service out of the foreground and stops it.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.dnldservice;

public class DownloadProgressHandler implements Handler.Callback {
    public final dnldservice service;

    public DownloadProgressHandler(dnldservice service) {

        this.service = service;
    }

    @Override
    public boolean handleMessage(Message message) {
        // obj is parsed before the switch, so every message, including code 2 carrying "0", must
        // hold an integer string.
        int progress = Integer.parseInt(message.obj.toString());
        switch (message.what) {
            case 1:
                //Update the progress information
                service.notificationLayout.setTextViewText(R.id.nf_title, service.getString(R.string.app_name));
                service.notificationLayout.setProgressBar(R.id.progress, 100, progress, false);
                service.notificationLayout.setTextViewText(R.id.nf_percentage, service.getResources().getString(R.string.downloading)
                        + " (" + progress + " %)");
                service.notificationBuilder.mContentView = service.notificationLayout;
                // Calling startForeground again with the same id 1002 replaces the shown
                // notification instead of adding another.
                service.startForeground(1002, service.notificationBuilder.build());
                break;

            case 2:
                //Download finished: leave the foreground and stop the service
                service.stopForeground(true);
                service.stopSelf();
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }


}
