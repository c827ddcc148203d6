/*
 * Lazily created shared instance converts dp to pixels by multiplying by the display density: 10
 * dp at density 2.0 gives 20.0.
 */
package app.core;

import android.content.Context;

public class DisplayUtils {

    public static DisplayUtils instance;

    public static DisplayUtils getInstance() {
        if (instance == null) {
            instance = new DisplayUtils();
        }
        return instance;
    }

    public float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
