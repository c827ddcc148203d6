// Stand-in for the support library's ViewPager: shows its adapter's fragment for the current item, keeps the pages
// within the offscreen limit, pages on a horizontal swipe and reports page changes.
package android.support.v4.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public FragmentPagerAdapter adapter;
    public int current;
    public int limit = 1;
    public final SparseArray<Fragment> pages = new SparseArray<>();
    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public final int slop;
    public float downX;
    public float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        // Any value is kept, where the library raises a limit below 1 to 1.
        this.limit = limit;
        populate();
    }

    /** addOnPageChangeListener */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, whereas the library clamps it to the first or last
        // page; the change is also immediate, without the library's smooth scroll.
        if (item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(item);
        }
    }

    public void populate() {
        FragmentTransaction tx = adapter.fm.beginTransaction();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - current) > limit) {
                tx.detach(pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int p = Math.max(0, current - limit); p <= Math.min(adapter.getCount() - 1, current + limit); p++) {
            if (pages.get(p) == null) {
                pages.put(p, adapter.instantiateItem(tx, getId(), p));
            }
        }
        tx.commitNow();
        adapter.setPrimaryItem(pages.get(current));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /** Each page sits one width further right; the current one fills the pager. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            for (int k = 0; k < pages.size(); k++) {
                if (pages.valueAt(k).mView == child) {
                    int x = (pages.keyAt(k) - current) * w;
                    child.layout(x, 0, x + w, b - t);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) > slop) {
            setCurrentItem(current + (e.getX() < downX ? 1 : -1));
        }
        return true;
    }

    /**
     * Only onPageSelected exists here; the library's interface also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
