/*
 * Swipe-to-refresh handler for one actcatvideo tab. It empties that tab's adapter and static video
 * list, sets its loaded counter to 0 and its page token to "1", then requests page 1.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int page;
    public final actcatvideo activity;

    public RefreshListener(actcatvideo activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onRefresh() {
        if (this.page == actcatvideo.portraitTab) {
            actcatvideo.getPortraitAdapter(this.activity).clearItems();
            actcatvideo.portraitVideos.clear();
            // Resetting the counter restarts the ad spacing in VideoPageResponseListener2, so the
            // first ad again comes after four videos.
            actcatvideo.portraitLoaded = 0;
            actcatvideo.portraitPage = "1";
        } else {
            actcatvideo.getLandscapeAdapter(this.activity).clearItems();
            actcatvideo.landscapeVideos.clear();
            actcatvideo.landscapeLoaded = 0;
            actcatvideo.landscapePage = "1";
        }
        actcatvideo.refreshVideos(this.activity,1 , this.page);
    }
}
