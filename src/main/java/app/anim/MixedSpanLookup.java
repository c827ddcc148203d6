/*
 * Gives span sizes for the latest tab's two-column grid, reading each position's view type from
 * that fragment's latest adapter.
 */
package app.anim;

import android.support.v7.widget.GridLayoutManager;

public class MixedSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final RelatedVideosFragment fragment;

    public MixedSpanLookup(RelatedVideosFragment relatedVideosFragment) {
        this.fragment = relatedVideosFragment;
    }

    @Override // android.support.v7.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        int viewType = RelatedVideosFragment.getLatestAdapter(this.fragment).getItemViewType(position);
        // view types 1 and 3 take one column, all others span the whole row
        if (viewType != 1 && viewType != 3) {
            // Two spans fill the whole row of the two-column grid, so for example a type-2 item
            // stands alone on its row.
            return 2;
        }
        return 1;
    }
}
