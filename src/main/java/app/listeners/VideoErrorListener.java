/*
 * Ends a failed actcatvideo page load for one tab. It clears the loading flag, removes that tab's
 * loading footer and stops the swipe spinner. If the tab still has no videos, it shows the error
 * view with the somthing_wrong text; if videos are already listed, they stay as they are.
 * VideoPageResponseListener2 also calls it, with a null error, after a parse failure.
 */
package app.listeners;

import android.view.View;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actcatvideo;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoErrorListener implements Response.ErrorListener {
    public final actcatvideo activity;
    public final int page;

    public VideoErrorListener(actcatvideo activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The request has ended: the next load may start and the tab's loading row goes.
        this.activity.loading = false;
        (this.page == actcatvideo.portraitTab ? actcatvideo.getPortraitAdapter(this.activity) : actcatvideo.getLandscapeAdapter(this.activity)).removeLoadingFooter();
        actcatvideo.getSwipeRefresh(this.activity).setRefreshing(false);
        // An empty list for this tab means nothing would be on screen; that is the only case that
        // shows the error view.
        if (this.page == actcatvideo.portraitTab ? actcatvideo.portraitVideos.size() == 0 : actcatvideo.landscapeVideos.size() == 0) {
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.somthing_wrong));
            actcatvideo.getErrorView(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
