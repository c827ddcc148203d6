// Stand-in for the support library's RecyclerView. Holders are made once per position, never recycled.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup implements Runnable {
    Adapter adapter;
    LinearLayoutManager layout;
    OnFlingListener fling;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    final Scroller scroller;
    final int slop, minFling, maxFling;
    int state, prev, first = -1, shown;
    float last;
    LinearSmoothScroller smooth;
    VelocityTracker tracker;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration c = ViewConfiguration.get(context);
        slop = c.getScaledTouchSlop();
        minFling = c.getScaledMinimumFlingVelocity();
        maxFling = c.getScaledMaximumFlingVelocity();
    }

    /**
     * Only a LinearLayoutManager or its subclass is accepted; any other manager throws a
     * ClassCastException here, where the library takes any LayoutManager.
     */
    public void setLayoutManager(LayoutManager m) { layout = (LinearLayoutManager) m; m.v = this; requestLayout(); }
    public LayoutManager getLayoutManager() { return layout; }
    /**
     * The flag is ignored here; the library uses it to avoid a full relayout when the adapter
     * reports item changes.
     */
    public void setHasFixedSize(boolean fixed) {}
    public void setOnFlingListener(OnFlingListener f) { fling = f; }
    public OnFlingListener getOnFlingListener() { return fling; }
    public void addOnScrollListener(OnScrollListener l) { listeners.add(l); }
    public void removeOnScrollListener(OnScrollListener l) { listeners.remove(l); }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.mObservable.v = null;
        adapter = a;
        // A null adapter throws here, where the library accepts null and clears the list.
        a.mObservable.v = this;
        holders.clear();
        requestLayout();
    }

    /** scrollToPosition: the item goes to the start at the next layout */
    public void scrollToPosition(int position) { stop(); setState(0); layout.want = position; requestLayout(); }

    /** smoothScrollToPosition */
    public void smoothScrollToPosition(int position) { layout.smoothScrollToPosition(this, new RecyclerView.State(), position); }

    public void smoothScrollBy(int dx, int dy) {
        stop();
        prev = 0;
        // Only the distance along the layout's orientation is scrolled, and the other is dropped,
        // where the library scrolls both axes the manager allows.
        scroller.startScroll(0, 0, 0, layout.o == 1 ? dy : dx);
        setState(2);
        postOnAnimation(this);
    }

    void smooth(LinearSmoothScroller s) { stop(); smooth = s; setState(2); postOnAnimation(this); }

    void stop() { removeCallbacks(this); smooth = null; scroller.forceFinished(true); }

    /** One frame of a fling, a smoothScrollBy or a smooth scroll to a position. */
    public void run() {
        if (smooth != null) {
            int t = Math.min(smooth.mTargetPosition, count() - 1), d = t < 0 ? 0 : layout.to(t, smooth.getVerticalSnapPreference());
            if (d == Integer.MIN_VALUE) {
                PointF p = smooth.computeScrollVectorForPosition(t);
                if (move(Math.max(layout.main() / 4, 1) * (int) Math.signum(layout.o == 1 ? p.y : p.x)) != 0) {
                    postOnAnimation(this);
                    return;
                }
                d = 0;
            }
            smoothScrollBy(d, d);
            return;
        }
        boolean going = scroller.computeScrollOffset();
        int d = scroller.getCurrY() - prev;
        prev += d;
        if (going && move(d) == d && !scroller.isFinished()) postOnAnimation(this);
        else { scroller.forceFinished(true); setState(0); }
    }

    int move(int d) {
        d = layout.scroll(d);
        if (d != 0) {
            layout.place();
            for (OnScrollListener l : new ArrayList<>(listeners)) l.onScrolled(this, layout.o == 1 ? 0 : d, layout.o == 1 ? d : 0);
        }
        return d;
    }

    void setState(int s) {
        if (s == state) return;
        state = s;
        for (OnScrollListener l : new ArrayList<>(listeners)) l.onScrollStateChanged(this, s);
    }

    int count() { return adapter == null ? 0 : adapter.getItemCount(); }

    /** The holder of a position, created for its view type and bound when new or changed. */
    ViewHolder holder(int p) {
        while (holders.size() <= p) holders.add(null);
        ViewHolder h = holders.get(p);
        int t = adapter.getItemViewType(p);
        if (h == null || h.t != t) {
            holders.set(p, h = adapter.onCreateViewHolder(this, t));
            h.t = t;
            LayoutParams lp = h.itemView.getLayoutParams();
            if (!(lp instanceof MarginLayoutParams)) h.itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : new MarginLayoutParams(lp));
        }
        if (!h.d) {
            h.d = true;
            adapter.onBindViewHolder(h, p);
        }
        return h;
    }

    /** Keeps exactly these item views as children. */
    void show(List<View> views) {
        for (int i = getChildCount() - 1; i >= 0; i--) if (!views.contains(getChildAt(i))) removeViewInLayout(getChildAt(i));
        for (View c : views) if (c.getParent() == null) addViewInLayout(c, -1, c.getLayoutParams(), true);
        invalidate();
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        super.onMeasure(ws, hs);
        if (layout == null) return;
        int spec = layout.o == 1 ? hs : ws, t;
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) return;
        t = layout.total();
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) t = Math.min(t, MeasureSpec.getSize(spec));
        setMeasuredDimension(layout.o == 1 ? getMeasuredWidth() : t, layout.o == 1 ? t : getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) return;
        layout.fix();
        layout.place();
        if (layout.findFirstVisibleItemPosition() != first || getChildCount() != shown) { // the shown range changed: listeners hear a scroll by 0
            first = layout.findFirstVisibleItemPosition();
            shown = getChildCount();
            for (OnScrollListener s : new ArrayList<>(listeners)) s.onScrolled(this, 0, 0);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(-2, -2); }

    @Override
    public boolean canScrollVertically(int d) { return layout != null && layout.o == 1 && layout.room(d) != 0; }

    float at(MotionEvent e) { return layout.o == 1 ? e.getY() : e.getX(); }

    void track(MotionEvent e) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) tracker.clear();
        tracker.addMovement(e);
    }

    void drag(MotionEvent e) {
        stop();
        setState(1);
        last = at(e);
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            last = at(e);
            if (state == 2) drag(e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && state != 1 && Math.abs(at(e) - last) > slop) drag(e);
        return state == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = at(e);
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == 1) {
                    int d = (int) (last - at(e));
                    move(d);
                    last -= d;
                } else if (Math.abs(at(e) - last) > slop) drag(e);
                break;
            case MotionEvent.ACTION_UP:
                if (state != 1) break;
                tracker.computeCurrentVelocity(1000, maxFling);
                fling(-(int) tracker.getXVelocity(), -(int) tracker.getYVelocity());
                break;
            case MotionEvent.ACTION_CANCEL:
                if (state == 1) setState(0);
        }
        return true;
    }

    void fling(int vx, int vy) {
        int v = layout.o == 1 ? vy : vx;
        if (Math.abs(v) < minFling) setState(0);
        else if (fling == null || !fling.onFling(vx, vy)) {
            prev = 0;
            scroller.fling(0, 0, 0, v, 0, 0, -1 << 30, 1 << 30);
            setState(2);
            postOnAnimation(this);
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        /**
         * The flag is ignored, so holders stay keyed by position only; the library stores it and
         * throws if observers are already registered.
         */
        public void setHasStableIds(boolean stable) {}
        public final void notifyDataSetChanged() { mObservable.notifyChanged(); }
    }

    /** The adapter's observer (field Adapter.a): b() changed, b(start,n) inserted, c(start,n) removed. */
    public static class AdapterDataObservable {
        RecyclerView v;

        public void notifyChanged() {
            if (v == null) return;
            for (ViewHolder h : v.holders) if (h != null) h.d = false;
            v.requestLayout();
        }

        public void notifyItemRangeInserted(int start, int n) {
            if (v == null) return;
            // Only the holder list is shifted and a layout requested; the library also animates
            // the inserted items.
            for (int k = 0; k < n && start <= v.holders.size(); k++) v.holders.add(start, null);
            v.requestLayout();
        }

        public void notifyItemRangeRemoved(int start, int n) {
            if (v == null) return;
            // Only the holder list is shifted and a layout requested; the library also animates
            // the removed items.
            for (int k = 0; k < n && start < v.holders.size(); k++) v.holders.remove(start);
            v.requestLayout();
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int t;
        boolean d;

        public ViewHolder(View itemView) { this.itemView = itemView; }
        /**
         * The flag is ignored; the library uses it to keep a holder out of the recycled pool.
         */
        public final void setIsRecyclable(boolean recyclable) {}
    }

    public static abstract class LayoutManager {
        RecyclerView v;

        /** startSmoothScroll */
        public void startSmoothScroll(LinearSmoothScroller s) { s.c = this; v.smooth(s); }
    }

    /** State */
    public static class State {}

    public static abstract class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public static abstract class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }
}
