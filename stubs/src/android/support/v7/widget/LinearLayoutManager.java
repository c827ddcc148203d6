// Stand-in for the support library's LinearLayoutManager: lays a RecyclerView's items out in lines
// (rows of spans for GridLayoutManager); the scroll position is the first shown line and its offset.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import java.util.ArrayList;
import java.util.List;

import static android.view.View.MeasureSpec.*;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int o;
    int spans = 1, row, off, want = -1; // off: where line `row` starts (<= 0); want: pending scrollToPosition

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) { o = orientation; }

    int span(int position) { return 1; }

    int main() { return o == 1 ? v.getMeasuredHeight() : v.getMeasuredWidth(); }

    /** First position of each line, then the item count. */
    List<Integer> rows() {
        List<Integer> r = new ArrayList<>();
        int n = v.count(), used = spans;
        for (int p = 0; p < n; p++) {
            int s = span(p);
            if (used + s > spans) { r.add(p); used = 0; }
            used += s;
        }
        r.add(n);
        return r;
    }

    static int spec(int size, int dim, boolean scrolls) {
        return dim >= 0 ? makeMeasureSpec(dim, EXACTLY) : dim == -1 ? makeMeasureSpec(Math.max(size, 0), EXACTLY)
                : scrolls ? makeMeasureSpec(0, UNSPECIFIED) : makeMeasureSpec(Math.max(size, 0), AT_MOST);
    }

    /** Measures the items of line i; returns its length along the scroll axis. */
    int line(List<Integer> r, int i) {
        int size = 0, cross = o == 1 ? v.getMeasuredWidth() : v.getMeasuredHeight();
        for (int p = r.get(i); p < r.get(i + 1); p++) {
            View c = v.holder(p).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = lp.leftMargin + lp.rightMargin, h = lp.topMargin + lp.bottomMargin, s = cross * span(p) / spans;
            if (o == 1) c.measure(spec(s - w, lp.width, false), spec(main() - h, lp.height, true));
            else c.measure(spec(main() - w, lp.width, true), spec(s - h, lp.height, false));
            size = Math.max(size, o == 1 ? c.getMeasuredHeight() + h : c.getMeasuredWidth() + w);
        }
        return size;
    }

    int total() {
        List<Integer> r = rows();
        int t = 0;
        for (int i = 0; i < r.size() - 1; i++) t += line(r, i);
        return t;
    }

    /** How much of d (> 0 towards the end) the content can still move. */
    int room(int d) {
        List<Integer> r = rows();
        int n = r.size() - 1, i = row, room;
        if (d > 0) for (room = off - main(); i < n && room < d; ) room += line(r, i++);
        else for (room = -off; i > 0 && room < -d; ) room += line(r, --i);
        return d > 0 ? Math.min(d, Math.max(room, 0)) : -Math.min(-d, room);
    }

    int scroll(int d) {
        d = room(d);
        off -= d;
        List<Integer> r = rows();
        while (off > 0 && row > 0) off -= line(r, --row);
        while (row < r.size() - 2 && off + line(r, row) <= 0) off += line(r, row++);
        return d;
    }

    /** Applies a pending scrollToPosition and pulls the content back if its end is short of the list's end. */
    void fix() {
        List<Integer> r = rows();
        int n = r.size() - 1, end, i;
        if (want >= 0) {
            for (row = 0; row < n - 1 && r.get(row + 1) <= want; ) row++;
            off = 0;
            want = -1;
        }
        if (row >= n) { row = Math.max(n - 1, 0); off = 0; }
        for (end = off, i = row; i < n && end < main(); ) end += line(r, i++);
        scroll(Math.min(0, end - main()));
    }

    /** Lays out the shown lines and makes their item views the list's children. */
    void place() {
        List<Integer> r = rows();
        List<View> shown = new ArrayList<>();
        int cross = o == 1 ? v.getMeasuredWidth() : v.getMeasuredHeight();
        for (int i = row, at = off, size; i < r.size() - 1 && at < main(); i++, at += size) {
            size = line(r, i);
            for (int p = r.get(i), c0 = 0; p < r.get(i + 1); c0 += cross * span(p) / spans, p++) {
                View c = v.holder(p).itemView;
                MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
                int x = (o == 1 ? c0 : at) + lp.leftMargin, y = (o == 1 ? at : c0) + lp.topMargin;
                c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
                shown.add(c);
            }
        }
        v.show(shown);
    }

    /** Distance to bring position t to the start (pref -1), the end (1) or just into view (0); MIN_VALUE when not shown. */
    int to(int t, int pref) {
        List<Integer> r = rows();
        for (int i = row, at = off, size; i < r.size() - 1 && at < main(); i++, at += size) {
            size = line(r, i);
            if (t >= r.get(i) && t < r.get(i + 1)) {
                int s = at, e = at + size - main();
                return pref < 0 ? s : pref > 0 ? e : s < 0 ? s : Math.max(0, Math.min(s, e));
            }
        }
        return Integer.MIN_VALUE;
    }

    /** findFirstVisibleItemPosition, -1 when empty */
    public int findFirstVisibleItemPosition() {
        List<Integer> r = rows();
        return r.size() > 1 ? r.get(Math.min(row, r.size() - 2)) : -1;
    }

    /** computeScrollVectorForPosition */
    public PointF computeScrollVectorForPosition(int target) {
        int d = target < findFirstVisibleItemPosition() ? -1 : 1;
        return o == 1 ? new PointF(0, d) : new PointF(d, 0);
    }

    /** smoothScrollToPosition */
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        LinearSmoothScroller s = new LinearSmoothScroller(view.getContext());
        s.mTargetPosition = position;
        startSmoothScroll(s);
    }
}
