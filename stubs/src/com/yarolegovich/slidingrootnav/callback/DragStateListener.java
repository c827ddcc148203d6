// Stand-in for the sliding drawer's DragStateListener.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {
    /** onDragStart */
    void onDragStart();

    /** onDragEnd */
    void onDragEnd(boolean opened);
}
