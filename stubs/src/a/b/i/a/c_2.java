// Stand-in for the support library's ActionBarDrawerToggle (obfuscated as a.b.i.a.c_2): the toolbar's navigation
// button opens or closes the drawer and shows the arrow drawable at the drawer's position.
package a.b.i.a;

import a.b.i.e.a.f_2;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

public class c_2 {
    public final Delegate a;
    public final DrawerLayout b;
    public final f_2 c;
    /** drawer indicator enabled */
    public boolean e = true;
    public final int f;
    public final int g;
    /** warned that the navigation icon is hidden */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = new Delegate(toolbar);
        b = drawer;
        c = new f_2(toolbar.getContext());
        f = openDescRes;
        g = closeDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.f(Gravity.START)) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** setPosition: 0 closed (bars), 1 open (arrow) */
    public void a(float position) {
        c.setProgress(position);
    }

    /** The toolbar's delegate */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: a toolbar always has its navigation button */
        public boolean a() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void a(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
