// Stand-in for the support library's PagerSnapHelper: a vertical list of
// screen-sized items settles with one item centred.
package android.support.v7.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    @Override
    int d(int v) {
        int best = 0, key = Integer.MAX_VALUE, mid = mRecyclerView.getHeight() / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View c = mRecyclerView.getChildAt(i);
            int d = (c.getTop() + c.getBottom()) / 2 - mid;
            int k = v == 0 ? Math.abs(d) : v > 0 ? (d > 0 ? d : Integer.MAX_VALUE) : (d <= 0 ? -d : Integer.MAX_VALUE);
            if (k < key) { key = k; best = d; }
        }
        return best;
    }
}
