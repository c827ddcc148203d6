package app.core;

/**
 * Set by the download callbacks when the running download has ended.
 */
public class DownloadState {
    public static boolean downloadFinished;
}
