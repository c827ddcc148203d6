/*
 * Ends a failed video request for the tab given at construction, choosing the latest-tab or
 * other-tab adapter and list by comparing it with latestTab. The error argument is never read, so
 * VideoResponseListener can call this with null after a parse failure.
 */
package app.anim;

import android.view.View;

import com.belvilix.allvideostatus.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoErrorListener implements Response.ErrorListener {

    private final RelatedVideosFragment fragment;
    private final int position;

    public VideoErrorListener(RelatedVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The request has ended: the next load may start and the tab's loading row goes.
        fragment.loading = false;
        (position == RelatedVideosFragment.latestTab ? RelatedVideosFragment.getLatestAdapter(fragment) : RelatedVideosFragment.getOtherAdapter(fragment)).removeLoadingFooter();
        RelatedVideosFragment.getRefreshLayout(fragment).setRefreshing(false);
        // The error text and view appear only when the tab's list is empty, so a failed later page
        // leaves loaded videos on screen.
        if(position == RelatedVideosFragment.latestTab ? RelatedVideosFragment.latestVideos.size() == 0 : RelatedVideosFragment.otherVideos.size() == 0) {
            fragment.errorText.setText(fragment.getContext().getResources().getString(R.string.somthing_wrong));
            RelatedVideosFragment.getErrorView(fragment).setVisibility(View.VISIBLE);
        }
    }
}
