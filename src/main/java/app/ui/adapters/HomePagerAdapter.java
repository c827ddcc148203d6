/*
 * Supplies the home pager with a new fragment for each position it asks for, and fixes the page
 * count when it is built.
 */
package app.ui.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.support.v4.app.Fragment;
import app.anim.CategoryFragment;
import app.anim.DownloadFragment;
import app.anim.RelatedVideosFragment;
import app.anim.RelatedVideosFragment2;

import com.belvilix.allvideostatus.activity.acthome;

/**
 * Home pages in tab order: latest, categories, popular, downloads.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * The pager never asks for a position at or above this count.
     */
    public int tabCount;

    public HomePagerAdapter(acthome activity, FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position,
        // so each call builds a fresh one. Every position past 2 gets DownloadFragment, so a
        // tabCount above 4 repeats that page.
        switch (position) {
            case 0:
                return new RelatedVideosFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new RelatedVideosFragment2();
            default:
                return new DownloadFragment();
        }
    }
}
