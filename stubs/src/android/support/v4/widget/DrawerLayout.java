// Stand-in for the support library's DrawerLayout: the drawer the ActionBarDrawerToggle watches.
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
    public abstract boolean isDrawerOpen(int gravity);

    public abstract void openDrawer(int gravity);

    public abstract void closeDrawer(int gravity);
}
