// Stand-in for the support library's SwipeRefreshLayout: a pull down on content scrolled to its top calls the
// listener; a spinner shows while refreshing.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public final ProgressBar spinner;
    public final int slop;
    public OnRefreshListener listener;
    public boolean refreshing;
    public float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        spinner.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        View content = getChildAt(getChildAt(0) == spinner ? 1 : 0);
        return !refreshing && e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > slop
                && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && e.getY() - downY > 4 * slop) {
            setRefreshing(true);
            // Calls the listener with no null check, where the library skips a missing listener;
            // the library also fires once the pull passes its own drag distance, not four touch
            // slops on release.
            listener.onRefresh();
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
