// Stand-in for the sliding drawer's DrawerListenerAdapter: moves the toolbar toggle's arrow with the menu.
package com.yarolegovich.slidingrootnav.util;

import android.view.View;
import android.support.v7.app.ActionBarDrawerToggle;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

public class DrawerListenerAdapter implements DragListener, DragStateListener {
    public ActionBarDrawerToggle toggle;

    /**
     * The menu view is dropped here; the library keeps it and passes it as the drawer to the
     * DrawerListener callbacks.
     */
    public DrawerListenerAdapter(ActionBarDrawerToggle toggle, View menu) {
        this.toggle = toggle;
    }

    public void onDrag(float progress) {
        toggle.setPosition(progress);
    }

    public void onDragStart() {
    }

    public void onDragEnd(boolean opened) {
        toggle.setPosition(opened ? 1 : 0);
    }
}
