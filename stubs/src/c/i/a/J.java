// Stand-in for Picasso's RequestCreator (obfuscated c.i.a.J); field c_4 stands for its Request.Builder.
package c.i.a;

import android.content.Context;
import android.widget.ImageView;

public class J {
    public Context context;
    public String url;
    public int placeholder;
    public final Builder c_4 = new Builder();

    public J(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** placeholder / error image */
    public J a(int resId) {
        placeholder = resId;
        return this;
    }

    /** into */
    public void a(ImageView view) {
        D.load(this, view, null);
    }

    /** into, with a success callback */
    public void a(ImageView view, Runnable callback) {
        D.load(this, view, callback);
    }

    public static class Builder {
        public Transformation transformation;

        /** transform */
        public Builder a(Transformation t) {
            transformation = t;
            return this;
        }
    }
}
