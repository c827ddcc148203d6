/*
 * Ends a failed RelatedVideosFragment2 list request for one tab. It frees the in-flight flag,
 * removes the loading row and stops the spinner, and it shows the error view only when the tab has
 * no items yet.
 */
package app.anim;

import android.view.View;

import com.belvilix.allvideostatus.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoListErrorListener implements Response.ErrorListener {
    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public VideoListErrorListener(RelatedVideosFragment2 relatedVideosFragment2, int tabType) {
        this.fragment = relatedVideosFragment2;
        this.tabType = tabType;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The request has ended: the next load may start and the tab's loading row goes.
        this.fragment.expanded = false;
        (this.tabType == RelatedVideosFragment2.TAB_POPULAR ? RelatedVideosFragment2.getPopularAdapter(this.fragment) : RelatedVideosFragment2.getRelatedAdapter(this.fragment)).removeLoadingFooter();
        // Set directly, not posted, so the spinner stops at once.
        RelatedVideosFragment2.getRefreshLayout(this.fragment).setRefreshing(false);
        // A tab with items already shown keeps them and shows no error. With zero items, for
        // example after a failed first page, the something-wrong text appears. The error argument
        // is never read, so null may be passed.
        if ((this.tabType == RelatedVideosFragment2.TAB_POPULAR ? RelatedVideosFragment2.popularVideos.size() : RelatedVideosFragment2.relatedVideos.size()) == 0) {
            this.fragment.errorText.setText(this.fragment.getContext().getResources().getString(R.string.somthing_wrong));
            RelatedVideosFragment2.getErrorView(this.fragment).setVisibility(View.VISIBLE);
        }
    }
}
