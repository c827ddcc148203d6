// Stand-in for the sliding drawer's DragStateListener.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {
    /** onDragStart */
    void a();

    /** onDragEnd */
    void a(boolean opened);
}
