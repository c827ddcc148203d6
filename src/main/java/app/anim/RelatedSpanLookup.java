package app.anim;

import android.support.v7.widget.GridLayoutManager;

/**
 * SpanSizeLookup used by RelatedVideosFragment2 when in the "related" tab.
 * It always spans a single column.
 */
public class RelatedSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final RelatedVideosFragment2 fragment;

    public RelatedSpanLookup(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // On the one-column grid from setupList, a span of 1 fills the row whatever the view type.
        RelatedVideosFragment2.getRelatedAdapter(this.fragment).getItemViewType(position);
        return 1;
    }
}
