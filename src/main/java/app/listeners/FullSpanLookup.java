/*
 * Gives every position of the landscape adapter's grid a span of one; both outcomes of the
 * view-type check return 1.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final actcatvideo activity;

    public FullSpanLookup(actcatvideo activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        return actcatvideo.getLandscapeAdapter(activity).getItemViewType(i) != 1 ? 1 : 1;
    }
}
