// Stand-in for the sliding drawer's DragListener.
package com.yarolegovich.slidingrootnav.callback;

public interface DragListener {
    /** onDrag: 0 closed .. 1 opened */
    void onDrag(float progress);
}
