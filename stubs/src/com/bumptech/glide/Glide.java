// Stand-in for Glide, also serving as its RequestManager: hands the loading on to the Picasso stand-in.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public Context context;

    public Glide(Context context) {
        this.context = context;
    }

    /** with(activity) */
    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    /** with(context) */
    public static Glide with(Context context) {
        return new Glide(context);
    }

    /** load(url) */
    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
