/*
 * Vertical, non-reversed LinearLayoutManager whose smoothScrollToPosition runs its own smooth
 * scroller. The scroller asks the outer manager for the scroll direction and changes only where
 * the target item snaps, which is the top edge.
 */
package com.belvilix.allvideostatus.utils;

import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class linearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public linearLayoutManagerWithSmoothScroller(Context context) {
        super(context,VERTICAL,false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionScroller scroller = new PositionScroller(recyclerView.getContext());
        // The target is written to the field directly; startSmoothScroll then drives the scroll
        // toward that adapter position.
        scroller.mTargetPosition = position;
        startSmoothScroll(scroller);
    }

    private class PositionScroller extends LinearSmoothScroller{
        public PositionScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing manager, whose calculation follows its vertical
            // orientation, so the scroller moves in the right direction.
            return linearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends aligned with the
            // top of the RecyclerView rather than merely becoming visible.
            return -1;
        }
    }
}
