// Stand-in for the support library's SnapHelper (obfuscated as a.b.i.h.hb): a list's fling listener
// that settles it on a snap point after each fling and each stop. Fields as the callers set them.
package a.b.i.h;

import android.support.v7.widget.RecyclerView;
import android.widget.Scroller;

public abstract class hb extends RecyclerView.OnFlingListener {
    public RecyclerView a;
    public Scroller b;
    public RecyclerView.OnScrollListener c = new RecyclerView.OnScrollListener() {
        boolean moved;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == 0 && moved) {
                moved = false;
                a();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) { moved = true; }
    };

    /** Distance to the snap point: the nearest (v == 0) or the next one in v's direction. */
    abstract int d(int v);

    /** snapToTargetExistingView */
    public void a() {
        int d = d(0);
        if (d != 0) a.smoothScrollBy(0, d);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        a.smoothScrollBy(0, d(velocityY));
        return true;
    }
}
