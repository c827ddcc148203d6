// Stand-in for the design library's TabLayout with its Tab (f_2), OnTabSelectedListener (c_2) and
// TabLayoutOnPageChangeListener (g_2): a row of icon tabs, one selected, reporting selection changes.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout, giving every tab an equal share of the width, whereas the library's
 * TabLayout is a HorizontalScrollView with a sliding selection indicator.
 */
public class TabLayout extends LinearLayout {
    public final List<TabLayout.Tab> tabs = new ArrayList<>();
    public final List<TabLayout.OnTabSelectedListener> listeners = new ArrayList<>();
    public TabLayout.Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** newTab */
    public TabLayout.Tab newTab() {
        return new TabLayout.Tab(this);
    }

    /** addTab; the first tab is selected */
    public void addTab(TabLayout.Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** getTabAt */
    public TabLayout.Tab getTabAt(int index) {
        return tabs.get(index);
    }

    /** addOnTabSelectedListener */
    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void select(TabLayout.Tab tab) {
        TabLayout.Tab old = selected;
        selected = tab;
        for (TabLayout.OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old == tab) {
                l.onTabReselected(tab);
            } else {
                if (old != null) {
                    l.onTabUnselected(old);
                }
                l.onTabSelected(tab);
            }
        }
        for (TabLayout.Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setAlpha(t == tab ? 1f : 0.6f);
        }
    }

    /** Rebuilds one tab per page, then keeps tabs and pages in step both ways. */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        // Tabs are created blank here and the loop needs an adapter, while the library labels each
        // tab with the adapter's page title and only clears the tabs when the pager has no
        // adapter.
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            addTab(newTab());
        }
        TabLayout.TabLayoutOnPageChangeListener sync = new TabLayout.TabLayoutOnPageChangeListener(this);
        sync.onPageSelected(pager.current);
        pager.addOnPageChangeListener(sync);
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.position);
            }
        });
    }

    /** Tab */
    public static class Tab {
        public final ImageView view;
        /** icon */
        public Drawable icon;
        /** position */
        public int position;

        public Tab(TabLayout parent) {
            view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setId(com.belvilix.allvideostatus.R.id.tab); // so that the phone stand-in can tap a tab
            view.setOnClickListener(v -> parent.select(this));
        }

        /** setIcon */
        public TabLayout.Tab setIcon(int resId) {
            icon = view.getContext().getDrawable(resId);
            view.setImageDrawable(icon);
            return this;
        }
    }

    /** OnTabSelectedListener: a reselected, b unselected, c selected */
    public interface OnTabSelectedListener {
        void onTabReselected(TabLayout.Tab tab);

        void onTabUnselected(TabLayout.Tab tab);

        void onTabSelected(TabLayout.Tab tab);
    }

    /** TabLayoutOnPageChangeListener */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.selected != tabLayout.getTabAt(position)) {
                tabLayout.select(tabLayout.getTabAt(position));
            }
        }
    }
}
