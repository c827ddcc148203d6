// Stand-in for the sliding drawer's SlidingRootNavLayout: the menu below, the content above it, slid
// open and closed by a drag (from the edge when closed), by the toolbar toggle and by a(); a tap on the open content closes it.
package com.yarolegovich.slidingrootnav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    public RootTransformation transformation;
    public List<DragListener> dragListeners = new ArrayList<>();
    public List<DragStateListener> stateListeners = new ArrayList<>();
    public View content;
    public int maxDrag;
    public int dir = 1;
    public boolean contentClickable;
    public boolean locked;
    public boolean dragging;
    public boolean tapCloses;
    public float progress;
    public float startProgress;
    public float downX;
    public float downY;
    public ValueAnimator animator;
    public final Rect hit = new Rect();

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation t) {
        transformation = t;
    }

    public void setMaxDragDistance(int px) {
        maxDrag = px;
    }

    public void setGravity(int gravity) {
        dir = gravity == Gravity.RIGHT ? -1 : 1;
    }

    public void setRootView(View view) {
        content = view;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickable = clickable;
    }

    public void setMenuLocked(boolean lock) {
        locked = lock;
    }

    public void addDragListener(DragListener listener) {
        dragListeners.add(listener);
    }

    public void addDragStateListener(DragStateListener listener) {
        stateListeners.add(listener);
    }

    /** closeMenu */
    public void closeMenu() {
        slide(0, true);
    }

    /** openMenu */
    public void openMenu(boolean animated) {
        slide(1, animated);
    }

    /**
     * Settles with a 250 ms ValueAnimator on progress, whereas the library's layout settles the
     * content through a ViewDragHelper.
     */
    public void slide(float to, boolean animated) {
        if (animator != null) {
            animator.cancel();
        }
        if (!dragging) {
            for (DragStateListener l : stateListeners) {
                l.onDragStart();
            }
        }
        if (!animated) {
            apply(to);
            ended();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, to).setDuration(250);
        animator.addUpdateListener(a -> {
            apply((Float) a.getAnimatedValue());
            if (a.getAnimatedFraction() == 1) {
                ended();
            }
        });
        animator.start();
    }

    public void ended() {
        for (DragStateListener l : stateListeners) {
            l.onDragEnd(progress == 1);
        }
    }

    public void apply(float p) {
        progress = p;
        // Moves the content by translationX; the library's ViewDragHelper moves it by offsetting
        // its left edge instead.
        content.setTranslationX(dir * p * maxDrag);
        transformation.transform(p, content);
        for (DragListener l : dragListeners) {
            l.onDrag(p);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (locked) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
            content.getHitRect(hit);
            tapCloses = progress > 0 && !contentClickable && hit.contains((int) downX, (int) downY);
            return tapCloses;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e);
    }

    public boolean startDrag(MotionEvent e) {
        float dx = e.getX() - downX;
        float fromEdge = dir > 0 ? downX : getWidth() - downX;
        if (!dragging && (progress > 0 || fromEdge < 24 * getResources().getDisplayMetrics().density)
                && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dx) > Math.abs(e.getY() - downY)) {
            if (animator != null) {
                animator.cancel();
            }
            for (DragStateListener l : stateListeners) {
                l.onDragStart();
            }
            dragging = true;
            startProgress = progress;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && startDrag(e)) {
            apply(Math.max(0, Math.min(1, startProgress + dir * (e.getX() - downX) / maxDrag)));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging || tapCloses) {
                // Picks the end by progress alone, so past 0.5 it opens and otherwise it closes;
                // the library's release also weighs fling velocity and settles toward the fling's
                // direction when it is fast enough.
                slide(dragging && progress > 0.5f ? 1 : 0, true);
            }
            dragging = false;
        }
        return !locked;
    }
}
