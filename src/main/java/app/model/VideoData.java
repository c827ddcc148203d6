/*
 * Mutable holder for a video entry; the setters only assign, so null or empty values pass through
 * unchanged. format has no setter and is set through its public field.
 */
package app.model;

public class VideoData {
    public int priority;
    public String title;
    public String thumbnail;
    public String url;
    public String path;
    public String format;


    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public VideoData() {

    }

    public void setThumbnail(String s) {
        this.thumbnail = s;
    }

    public void setTitle(String s) {
        this.title = s;
    }

    public void setPath(String s) {
        this.path = s;

    }

    public void setUrl(String s) {
        this.url = s;
    }
}
