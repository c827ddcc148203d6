// Stand-in for the support library's PopupMenu (obfuscated as a.b.i.h.Ca) over the platform's PopupMenu.
package a.b.i.h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class Ca {
    public final Context a_5;
    /** the menu */
    public final Menu b;
    /** the popup helper */
    public final Helper c;
    /** click listener */
    public b_2 d;

    public Ca(Context context, View anchor) {
        a_5 = context;
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> d.a(item));
        b = popup.getMenu();
        c = new Helper(popup);
    }

    /** OnMenuItemClickListener */
    public interface b_2 {
        boolean a(MenuItem item);
    }

    public static class Helper {
        public final PopupMenu popup;

        public Helper(PopupMenu popup) {
            this.popup = popup;
        }

        /** show */
        public void d() {
            popup.show();
        }
    }
}
