/*
 * Posted by VideoPreparedListener3 to take the item's thumbnail out of layout once its one-second
 * fade to transparent is done.
 */
package app.listeners;

import android.view.View;

public class HideViewRunnable implements Runnable {
    public final VideoPreparedListener3 parent;

    public HideViewRunnable(VideoPreparedListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.viewHolder.thumbnail.setVisibility(View.GONE);
    }
}
