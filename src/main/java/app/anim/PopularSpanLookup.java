package app.anim;

import android.support.v7.widget.GridLayoutManager;

/**
 * SpanSizeLookup used by RelatedVideosFragment2 when in the "popular" tab.
 * Items of view type 1 or 3 span a single column, all other items span two columns.
 */
public class PopularSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final RelatedVideosFragment2 fragment;

    public PopularSpanLookup(RelatedVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int viewType = RelatedVideosFragment2.getPopularAdapter(this.fragment).getItemViewType(position);
        // On the two-column grid from setupList, types 1 and 3 take half a row and every other
        // type fills the row.
        return (viewType == 1 || viewType == 3) ? 1 : 2;
    }
}
