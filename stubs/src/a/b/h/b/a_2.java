// Stand-in for the support library's ContextCompat (obfuscated as a.b.h.b.a_2).
package a.b.h.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** getColor */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    /** getDrawable */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
