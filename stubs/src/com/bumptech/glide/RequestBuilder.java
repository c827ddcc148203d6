// Stand-in for Glide's RequestBuilder: loaded as Picasso's RequestCreator loads.
package com.bumptech.glide;

import android.content.Context;
import com.squareup.picasso.RequestCreator;

public class RequestBuilder extends RequestCreator {
    public RequestBuilder(Context context, String url) {
        super(context, url);
    }

    @Override
    public RequestBuilder placeholder(int resId) {
        super.placeholder(resId);
        return this;
    }
}
