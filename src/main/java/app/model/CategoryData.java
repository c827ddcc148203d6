/*
 * Plain holder for a category entry; only name has a getter.
 */
package app.model;

public class CategoryData {
    public String name;
    public String thumbnail;
    public String url;
    public String path;

    public String getName() {
        return this.name;
    }

}
