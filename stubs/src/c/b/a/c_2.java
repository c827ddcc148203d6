// Stand-in for Glide (obfuscated c.b.a.c_2), also serving as its RequestManager: hands the loading on to the Picasso stand-in.
package c.b.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** with(activity) */
    public static c_2 a(Activity activity) {
        return new c_2(activity);
    }

    /** with(context) */
    public static c_2 d(Context context) {
        return new c_2(context);
    }

    /** load(url) */
    public k a(String url) {
        return new k(context, url);
    }
}
