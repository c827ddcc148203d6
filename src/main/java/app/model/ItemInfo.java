/*
 * Plain holder with public title, thumbnail and url fields and no behaviour.
 */
package app.model;

public class ItemInfo {
    public String title;
    public String thumbnail;
    public String url;
}
