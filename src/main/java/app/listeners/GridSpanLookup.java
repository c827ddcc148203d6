/*
 * Sets grid span sizes from the portrait adapter's view types. Types 1 and 3 take one span and any
 * other type takes two, so a type-2 item gets span 2.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final actcatvideo activity;

    public GridSpanLookup(actcatvideo activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int itemViewType = actcatvideo.getPortraitAdapter(this.activity).getItemViewType(position);
        return (itemViewType == 1 || itemViewType == 3) ? 1 : 2;
    }
}
