// Stand-in for the support library's LinearSmoothScroller (obfuscated as a.b.i.h.na): scrolls a list
// smoothly until position a is shown, aligned as b() prefers.
package a.b.i.h;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class na {
    public int a = -1;
    public RecyclerView.LayoutManager c;

    public na(Context context) {}

    /** computeScrollVectorForPosition */
    public PointF a(int targetPosition) { return ((LinearLayoutManager) c).a(targetPosition); }

    /** vertical snap preference: -1 start, 1 end, 0 whichever moves least */
    public int b() { return 0; }
}
