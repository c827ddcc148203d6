// Stand-in for the support library's GridLayoutManager: lines of spanCount spans, each item taking
// the spans its lookup gives.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    SpanSizeLookup lookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        spans = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup l) { lookup = l; }

    @Override
    int span(int position) { return lookup == null ? 1 : lookup.getSpanSize(position); }

    public static abstract class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
