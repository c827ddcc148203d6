// Stand-in for the support library's FragmentPagerAdapter (with PagerAdapter folded in): the
// base HomePagerAdapter extends, giving ViewPager one fragment per page.
package android.support.v4.app;


public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;
    public Fragment primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    /** Re-attaches the page's fragment if the manager still has it, otherwise adds a new one to the pager. */
    public Fragment instantiateItem(FragmentTransaction tx, int pagerId, int position) {
        String name = "android:switcher:" + pagerId + ":" + position;
        Fragment x = fm.find(name);
        if (x != null) {
            tx.attach(x);
        } else {
            x = getItem(position);
            ((BackStackRecord) tx).doAddOp(pagerId, x, name, 1);
        }
        if (x != primary) {
            x.setUserVisibleHint(false);
        }
        return x;
    }

    public void setPrimaryItem(Fragment x) {
        if (x != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            x.setUserVisibleHint(true);
            primary = x;
        }
    }
}
