// Stand-in for Glide's RequestBuilder (obfuscated c.b.a.k): placeholder a(int), into a(ImageView), loaded as c.i.a.J loads.
package c.b.a;

import android.content.Context;

public class k extends c.i.a.J {
    public k(Context context, String url) {
        super(context, url);
    }

    @Override
    public k a(int resId) {
        super.a(resId);
        return this;
    }
}
