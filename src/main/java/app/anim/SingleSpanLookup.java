/*
 * Span lookup for the single-column grid of RelatedVideosFragment's other tab: every position
 * takes one span, so each item fills its own row.
 */
package app.anim;

import android.support.v7.widget.GridLayoutManager;

public class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final RelatedVideosFragment fragment;

    public SingleSpanLookup(RelatedVideosFragment relatedVideosFragment) {
        this.fragment = relatedVideosFragment;
    }

    @Override // android.support.v7.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        RelatedVideosFragment.getOtherAdapter(this.fragment).getItemViewType(position);
        return 1;
    }
}
