/*
 * Auto-advances six horizontal lists on an actstr screen. On each tick it scrolls every list to
 * its own position counter, then increments all six counters. It then re-posts itself every 4
 * seconds on the handler returned by actstr.getAutoScrollHandler. The counters are static fields
 * of actstr, so every posted copy of this runnable moves the same counters.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.actstr;

public class AutoScrollRunnable implements Runnable {
    public final AppListResponse res;

    public AutoScrollRunnable(AppListResponse res) {
        this.res = res;
    }

    @Override public void run() {
        // Scroll each row to its current position, going back to the start after the last item
        try {
            // The wrap happens when the index reaches or passes size (a list loaded late or
            // shorter). With 5 items the row visits 0, 1, 2, 3, 4, then on the tick where the index
            // is 5 it goes back to 0. An empty list jumps to 0 every tick.
            if (actstr.firstPosition >= res.activity.firstList.size()) {
                actstr.firstPosition = 0;
                res.activity.firstRecycler.smoothScrollToPosition(actstr.firstPosition);
            } else {
                res.activity.firstRecycler.smoothScrollToPosition(actstr.firstPosition);
            }
        } catch (Exception e) {
        }
        // Each list has its own try block, so an exception from one list, such as a null list or
        // recycler, skips only that list and the rest still scroll.
        try {
            if (actstr.secondPosition >= res.activity.secondList.size()) {
                actstr.secondPosition = 0;
                res.activity.secondRecycler.smoothScrollToPosition(actstr.secondPosition);
            } else {
                res.activity.secondRecycler.smoothScrollToPosition(actstr.secondPosition);
            }
        } catch (Exception e) {
        }
        try {
            if (actstr.thirdPosition >= res.activity.thirdList.size()) {
                actstr.thirdPosition = 0;
                res.activity.thirdRecycler.smoothScrollToPosition(actstr.thirdPosition);
            } else {
                res.activity.thirdRecycler.smoothScrollToPosition(actstr.thirdPosition);
            }
        } catch (Exception e) {
        }
        try {
            if (actstr.fourthPosition >= res.activity.fourthList.size()) {
                actstr.fourthPosition = 0;
                res.activity.fourthRecycler.smoothScrollToPosition(actstr.fourthPosition);
            } else {
                res.activity.fourthRecycler.smoothScrollToPosition(actstr.fourthPosition);
            }
        } catch (Exception e) {
        }
        try {
            if (actstr.fifthPosition >= res.activity.fifthList.size()) {
                actstr.fifthPosition = 0;
                res.activity.fifthRecycler.smoothScrollToPosition(actstr.fifthPosition);
            } else {
                res.activity.fifthRecycler.smoothScrollToPosition(actstr.fifthPosition);
            }
        } catch (Exception e) {
        }
        try {
            if (actstr.sixthPosition >= res.activity.sixthList.size()) {
                actstr.sixthPosition = 0;
                res.activity.sixthRecycler.smoothScrollToPosition(actstr.sixthPosition);
            } else {
                res.activity.sixthRecycler.smoothScrollToPosition(actstr.sixthPosition);
            }
        } catch (Exception e) {
        }

        // Counters grow after scrolling, so the next tick targets the next item. A counter reset
        // to 0 above becomes 1 here, so the tick after a wrap shows item 1.
        actstr.firstPosition++;
        actstr.secondPosition++;
        actstr.thirdPosition++;
        actstr.fourthPosition++;
        actstr.fifthPosition++;
        actstr.sixthPosition++;

        // Because run re-posts itself, the loop continues until this runnable is removed from that
        // handler. With 4000 ms, each position stays in view about 4 seconds.
        actstr.getAutoScrollHandler(res.activity).postDelayed(this, 4000L);
    }
}
