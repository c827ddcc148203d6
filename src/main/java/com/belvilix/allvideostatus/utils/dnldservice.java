/*
 * Starts a foreground download by copying the url, path and name extras into fields, building a
 * Handler around DownloadProgressHandler and a notification whose content view is the download
 * layout, and then handing the service to DownloadTask. The service is promoted to the foreground
 * with that notification and the shared DownloadState.downloadFinished flag is cleared before the
 * task runs. The static getters let helper classes read the fields and the handler from the
 * instance they were given, so every field has to be set before DownloadTask starts, as it is
 * here.
 */
package com.belvilix.allvideostatus.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import app.core.DownloadProgressHandler;
import app.core.DownloadState;
import app.core.DownloadTask;

import com.belvilix.allvideostatus.R;

import okhttp3.OkHttpClient;

/**
 * Foreground service that downloads "url" to "path"/"name", showing progress in notification 1002.
 * DownloadProgressHandler stops it when the download has finished.
 */
public class dnldservice extends Service {
    public OkHttpClient downloadCall;
    public RemoteViews notificationLayout;
    public NotificationCompat.Builder notificationBuilder;
    public Handler handler;
    public String downloadUrl;
    public String filePath;
    public String fileName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = intent.getStringExtra("url");
        filePath = intent.getStringExtra("path");
        fileName = intent.getStringExtra("name");
        // new Handler(Callback) binds to the looper of the thread running onStartCommand, the main
        // thread, so messages sent from the client's callback thread are handled there by
        // DownloadProgressHandler.
        handler = new Handler(new DownloadProgressHandler(this));
        notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_download);
        notificationBuilder = new NotificationCompat.Builder(this, "download");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        notificationBuilder.mContentView = notificationLayout;
        startForeground(1002, notificationBuilder.build());
        // The flag is static and outlives earlier downloads, so it is cleared here before the new
        // task can report progress.
        DownloadState.downloadFinished = false;
        // The request is queued; the client calls back on its own thread.
        new DownloadTask(this).run();
        // START_NOT_STICKY means that if the process is killed, the system does not restart the
        // service to resume the download.
        return START_NOT_STICKY;
    }

    public static String getDownloadUrl(dnldservice service) {
        return service.downloadUrl;
    }

    public static String getFilePath(dnldservice service) {
        return service.filePath;
    }

    public static String getFileName(dnldservice service) {
        return service.fileName;
    }

    public static Handler getHandler(dnldservice service) {
        return service.handler;
    }
}
