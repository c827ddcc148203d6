// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated c.e.a.a.l.l).
package c.e.a.a.l;

import android.content.Context;

public class l {
    public l(Context context, String userAgent) {
    }
}
