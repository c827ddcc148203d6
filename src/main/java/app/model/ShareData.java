/*
 * Plain holder of public strings for a shareable item; no behaviour.
 */
package app.model;

public class ShareData {
    public String title;
    public String thumbnail;
    public String url;
    public String path;
    public String format;
    public String size;

}
