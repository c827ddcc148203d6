// Stand-in for the sliding drawer's ActionBarToggleAdapter: the DrawerLayout the toolbar toggle drives, answered by the sliding root.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class ActionBarToggleAdapter extends DrawerLayout {
    public SlidingRootNavLayout adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNavLayout layout) {
        adaptee = layout;
    }

    public boolean isDrawerOpen(int gravity) {
        return adaptee.progress > 0;
    }

    public void openDrawer(int gravity) {
        adaptee.openMenu(true);
    }

    public void closeDrawer(int gravity) {
        adaptee.closeMenu();
    }
}
