// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation
// button opens or closes the drawer and shows the arrow drawable at the drawer's position.
package android.support.v7.app;

import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

public class ActionBarDrawerToggle {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    /** drawer indicator enabled */
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    /** warned that the navigation icon is hidden */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescRes, int closeDescRes) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openDescRes;
        mCloseDrawerContentDescRes = closeDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** setPosition: 0 closed (bars), 1 open (arrow) */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    /** The toolbar's delegate */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: a toolbar always has its navigation button */
        public boolean isNavigationVisible() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
