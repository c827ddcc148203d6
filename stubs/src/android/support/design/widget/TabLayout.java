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

public class TabLayout extends LinearLayout {
    public final List<f_2> tabs = new ArrayList<>();
    public final List<c_2> listeners = new ArrayList<>();
    public f_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** newTab */
    public f_2 d() {
        return new f_2(this);
    }

    /** addTab; the first tab is selected */
    public void a(f_2 tab) {
        tab.d = tabs.size();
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
    public f_2 c(int index) {
        return tabs.get(index);
    }

    /** addOnTabSelectedListener */
    public void a(c_2 listener) {
        listeners.add(listener);
    }

    public void select(f_2 tab) {
        f_2 old = selected;
        selected = tab;
        for (c_2 l : new ArrayList<>(listeners)) {
            if (old == tab) {
                l.a(tab);
            } else {
                if (old != null) {
                    l.b(old);
                }
                l.c(tab);
            }
        }
        for (f_2 t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setAlpha(t == tab ? 1f : 0.6f);
        }
    }

    /** Rebuilds one tab per page, then keeps tabs and pages in step both ways. */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            a(d());
        }
        g_2 sync = new g_2(this);
        sync.onPageSelected(pager.current);
        pager.a(sync);
        a(new c_2() {
            public void a(f_2 tab) {
            }

            public void b(f_2 tab) {
            }

            public void c(f_2 tab) {
                pager.setCurrentItem(tab.d);
            }
        });
    }

    /** Tab */
    public static class f_2 {
        public final ImageView view;
        /** icon */
        public Drawable a_5;
        /** position */
        public int d;

        public f_2(TabLayout parent) {
            view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setId(com.belvilix.allvideostatus.R.id.tab); // so that the phone stand-in can tap a tab
            view.setOnClickListener(v -> parent.select(this));
        }

        /** setIcon */
        public f_2 a(int resId) {
            a_5 = view.getContext().getDrawable(resId);
            view.setImageDrawable(a_5);
            return this;
        }
    }

    /** OnTabSelectedListener: a reselected, b unselected, c selected */
    public interface c_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }

    /** TabLayoutOnPageChangeListener */
    public static class g_2 implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public g_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.selected != tabLayout.c(position)) {
                tabLayout.select(tabLayout.c(position));
            }
        }
    }
}
