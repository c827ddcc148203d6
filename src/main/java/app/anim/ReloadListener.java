/*
 * When the home screen asks for a reload, resets the fragment's current tab the same way a swipe
 * refresh does and loads page 1. That clears its adapter items, video list and ad counter and sets
 * its page token to "1". The tab is read from currentTab at call time, not fixed at construction.
 */
package app.anim;

import android.util.Log;

import com.belvilix.allvideostatus.activity.acthome;

public class ReloadListener implements acthome.OnTabSelectedListener {

    private final RelatedVideosFragment fragment;

    public ReloadListener(RelatedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reloadFragment() {
        Log.e("aaaaaa", "ReloadFragmen: ");
        if (fragment.currentTab == RelatedVideosFragment.latestTab) {
            RelatedVideosFragment.getLatestAdapter(fragment).clearItems();
            RelatedVideosFragment.latestVideos.clear();
            RelatedVideosFragment.latestAdCounter = 0;
            RelatedVideosFragment.latestPageToken = "1";
        } else {
            RelatedVideosFragment.getOtherAdapter(fragment).clearItems();
            RelatedVideosFragment.otherVideos.clear();
            RelatedVideosFragment.otherAdCounter = 0;
            RelatedVideosFragment.otherPageToken = "1";
        }

        RelatedVideosFragment.startLoadFor(fragment, 1, fragment.currentTab);
    }
}
