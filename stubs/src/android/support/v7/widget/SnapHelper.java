// Stand-in for the support library's SnapHelper: a list's fling listener
// that settles it on a snap point after each fling and each stop. Fields as the callers set them.
package android.support.v7.widget;

import android.widget.Scroller;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    public RecyclerView mRecyclerView;
    public Scroller mGravityScroller;
    public RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        boolean moved;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == 0 && moved) {
                moved = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) { moved = true; }
    };

    /** Distance to the snap point: the nearest (v == 0) or the next one in v's direction. */
    abstract int d(int v);

    /** snapToTargetExistingView */
    public void snapToTargetExistingView() {
        int d = d(0);
        if (d != 0) mRecyclerView.smoothScrollBy(0, d);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        mRecyclerView.smoothScrollBy(0, d(velocityY));
        return true;
    }
}
