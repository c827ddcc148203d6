/*
 * Handles one auto-scroll tick for actstr's six lists. Each run scrolls recycler1 to recycler6 to
 * their static position counters, wrapping a counter to 0 when it equals its list's size. It then
 * advances all six counters and reposts itself on the same Handler after 4000 ms. Because it
 * always reposts, it keeps ticking until its callbacks are removed from that handler. The counters
 * are static fields on actstr, so they outlive this instance.
 */
package app.listeners;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.belvilix.allvideostatus.activity.actstr;

public class StrTickerRunnable implements Runnable {

    /**
     * Provides items1 to items6 for the wrap checks and recycler1 to recycler6 for scrolling.
     */
    public final actstr activity;
    /**
     * Both the reschedule and any cancellation go through this handler.
     */
    public final Handler handler;

    public StrTickerRunnable(actstr activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {

        // A position equal to its list size wraps to 0 before smoothScrollToPosition is called. With size 3 the
        // calls go 0, 1, 2, 0. Each block has its own try, so a failure in one list does not stop
        // the others.
        try {
            RecyclerView view;
            if (actstr.position1 == activity.items1.size()) {
                actstr.position1 = 0;
                view = activity.recycler1;
            } else {
                view = activity.recycler1;
            }
            // Scrolls to the counter's current value; the increments only happen after all six
            // scrolls.
            view.smoothScrollToPosition(actstr.position1);
        } catch (Exception ignore) {

        }

        // Each of the six blocks repeats the first one with its own counter, list and recycler.
        try {
            RecyclerView view;
            if (actstr.position2 == activity.items2.size()) {
                actstr.position2 = 0;
                view = activity.recycler2;
            } else {
                view = activity.recycler2;
            }
            view.smoothScrollToPosition(actstr.position2);
        } catch (Exception ignore) {

        }

        try {
            RecyclerView view;
            if (actstr.position3 == activity.items3.size()) {
                actstr.position3 = 0;
                view = activity.recycler3;
            } else {
                view = activity.recycler3;
            }
            view.smoothScrollToPosition(actstr.position3);
        } catch (Exception ignore) {

        }

        try {
            RecyclerView view;
            if (actstr.position4 == activity.items4.size()) {
                actstr.position4 = 0;
                view = activity.recycler4;
            } else {
                view = activity.recycler4;
            }
            view.smoothScrollToPosition(actstr.position4);
        } catch (Exception ignore) {

        }

        try {
            RecyclerView view;
            if (actstr.position5 == activity.items5.size()) {
                actstr.position5 = 0;
                view = activity.recycler5;
            } else {
                view = activity.recycler5;
            }
            view.smoothScrollToPosition(actstr.position5);
        } catch (Exception ignore) {

        }

        try {
            RecyclerView view;
            if (actstr.position6 == activity.items6.size()) {
                actstr.position6 = 0;
                view = activity.recycler6;
            } else {
                view = activity.recycler6;
            }
            view.smoothScrollToPosition(actstr.position6);
        } catch (Exception ignore) {

        }

        // The increments come after the scrolls, so a counter wrapped to 0 this tick becomes 1 for
        // the next.
        actstr.position1++;
        actstr.position2++;
        actstr.position3++;
        actstr.position4++;
        actstr.position5++;
        actstr.position6++;
        // Reposts this same instance, so the next tick starts 4000 ms after this point with the
        // counters carried over.
        handler.postDelayed(this, 4000);
    }
}
