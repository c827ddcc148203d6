package app.model;

/**
 * One stored row: a favourite (title, url, path, format, thumbnail as in ShareData) or a
 * download (id, title, subtitle, file paths and video type).
 */
public class DownloadItem {
    public String id;
    public String title;
    public String subtitle;
    public String thumbPath;
    public String videoPath;
    public String videoType;
    public String url;
    public String path;
    public String format;
    public String thumbnail;
}
