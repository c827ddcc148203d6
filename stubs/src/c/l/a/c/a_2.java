// Stand-in for the sliding drawer's ActionBarToggleAdapter (obfuscated c.l.a.c.a_2): the DrawerLayout the toolbar toggle drives, answered by the sliding root.
package c.l.a.c;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;

import c.l.a.i;

public class a_2 extends DrawerLayout {
    public i adaptee;

    public a_2(Context context) {
        super(context);
    }

    public void setAdaptee(i layout) {
        adaptee = layout;
    }

    public boolean f(int gravity) {
        return adaptee.progress > 0;
    }

    public void openDrawer(int gravity) {
        adaptee.b(true);
    }

    public void closeDrawer(int gravity) {
        adaptee.a();
    }
}
