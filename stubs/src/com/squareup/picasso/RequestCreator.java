// Stand-in for Picasso's RequestCreator.
package com.squareup.picasso;

import android.content.Context;
import android.widget.ImageView;

public class RequestCreator {
    public Context context;
    public String url;
    public int placeholder;
    public int error;
    public final Builder data = new Builder();

    public RequestCreator(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** the image shown while loading */
    public RequestCreator placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    /** the image shown when loading fails */
    public RequestCreator error(int resId) {
        error = resId;
        return this;
    }

    /** into */
    public void into(ImageView view) {
        Picasso.load(this, view, null);
    }

    /** into, with a success callback */
    public void into(ImageView view, Runnable callback) {
        Picasso.load(this, view, callback);
    }

    public static class Builder {
        public Transformation transformation;

        /** transform */
        public Builder transform(Transformation t) {
            transformation = t;
            return this;
        }
    }
}
