/*
 * Tab listener for the home screen: on selection it requests an interstitial, moves the activity's
 * ViewPager to the tab's position, sets the title from titleIds and lets the activity update its
 * tabs; reselect and unselect do nothing.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.acthome;

// Tab selection listener for the home tab layout
public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final acthome homeActivity;
    public final int tabIndex;

    public HomeTabSelectedListener(acthome home, int index) {
        this.homeActivity = home;
        this.tabIndex = index;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // no-op
    }

    // Tab selected: switch page and title
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AdManager.getInstance(homeActivity).showInterstitialAd(homeActivity);
        acthome.getViewPager(homeActivity).setCurrentItem(tab.position);
        // titleIds must have an entry for every tab position, or this lookup throws.
        acthome.getTitleView(homeActivity).setText(homeActivity.getResources().getString(homeActivity.titleIds[tab.position]));
        homeActivity.selectTab(tab, tabIndex);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // no-op
    }
}
