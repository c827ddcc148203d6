// Stand-in for ExoPlayer's DefaultRenderersFactory (obfuscated c.e.a.a.g_2); renders nothing.
package c.e.a.a;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
