// Stand-in for the support library's LinearSmoothScroller: scrolls a list
// smoothly until position a is shown, aligned as b() prefers.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

public class LinearSmoothScroller {
    public int mTargetPosition = -1;
    public RecyclerView.LayoutManager c;

    public LinearSmoothScroller(Context context) {}

    /** computeScrollVectorForPosition */
    public PointF computeScrollVectorForPosition(int targetPosition) { return ((LinearLayoutManager) c).computeScrollVectorForPosition(targetPosition); }

    /** vertical snap preference: -1 start, 1 end, 0 whichever moves least */
    public int getVerticalSnapPreference() { return 0; }
}
