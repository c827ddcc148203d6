// Stand-in for the support library's DrawerLayout (unnamed in the code): the drawer the toggle a.b.i.a.c_2 watches.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** isDrawerOpen(gravity) */
    public abstract boolean f(int gravity);

    public abstract void openDrawer(int gravity);

    public abstract void closeDrawer(int gravity);
}
