// Stand-in for the support library's PopupMenu over the platform's PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    public final Context mContext;
    /** the menu */
    public final Menu mMenu;
    /** the popup helper */
    public final Helper mPopup;
    /** click listener */
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        mContext = context;
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        // Forwards clicks with no null check, so a click before a listener is set throws, where
        // the library returns false.
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener.onMenuItemClick(item));
        mMenu = popup.getMenu();
        mPopup = new Helper(popup);
    }

    /** OnMenuItemClickListener */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public static class Helper {
        public final android.widget.PopupMenu popup;

        public Helper(android.widget.PopupMenu popup) {
            this.popup = popup;
        }

        /** show */
        public void show() {
            popup.show();
        }
    }
}
