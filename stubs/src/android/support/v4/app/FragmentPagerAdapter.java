// Stand-in for the support library's FragmentPagerAdapter (with PagerAdapter folded in; unnamed in the code): the
// base HomePagerAdapter extends, giving ViewPager one fragment per page.
package android.support.v4.app;

import a.b.h.a.C;
import a.b.h.a.c_2;
import a.b.h.a.j;

public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;
    public j primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract int getCount();

    public abstract j getItem(int position);

    /** Re-attaches the page's fragment if the manager still has it, otherwise adds a new one to the pager. */
    public j instantiateItem(C tx, int pagerId, int position) {
        String name = "android:switcher:" + pagerId + ":" + position;
        j x = fm.find(name);
        if (x != null) {
            tx.a(x);
        } else {
            x = getItem(position);
            ((c_2) tx).a(pagerId, x, name, 1);
        }
        if (x != primary) {
            x.e(false);
        }
        return x;
    }

    public void setPrimaryItem(j x) {
        if (x != primary) {
            if (primary != null) {
                primary.e(false);
            }
            x.e(true);
            primary = x;
        }
    }
}
