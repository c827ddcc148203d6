// Stand-in for the support library's PagerSnapHelper (obfuscated as a.b.i.h.za): a vertical list of
// screen-sized items settles with one item centred.
package a.b.i.h;

import android.view.View;

public class za extends hb {
    @Override
    int d(int v) {
        int best = 0, key = Integer.MAX_VALUE, mid = a.getHeight() / 2;
        for (int i = 0; i < a.getChildCount(); i++) {
            View c = a.getChildAt(i);
            int d = (c.getTop() + c.getBottom()) / 2 - mid;
            int k = v == 0 ? Math.abs(d) : v > 0 ? (d > 0 ? d : Integer.MAX_VALUE) : (d <= 0 ? -d : Integer.MAX_VALUE);
            if (k < key) { key = k; best = d; }
        }
        return best;
    }
}
