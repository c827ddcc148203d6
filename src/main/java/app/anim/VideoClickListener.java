package app.anim;

import android.content.Intent;
import android.view.View;

import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.activity.poptiktok;

/**
 * Click listener for the video items in the "Popular" tab of RelatedVideosFragment2.
 * When a video is tapped, it launches poptiktok starting at the tapped position.
 */
public class VideoClickListener implements TrendingAdapter.ItemClickListener {

    public final RelatedVideosFragment2 fragment;
    public final int tabType;

    public VideoClickListener(RelatedVideosFragment2 fragment, int tabType) {
        this.fragment = fragment;
        this.tabType = tabType;
    }

    @Override
    public void onItemClick(View view, ShareData obj, int position) {
        // setupList attaches this only to the Popular adapter, so tabType is TAB_POPULAR (0)
        // there.
        Intent intent = new Intent(this.fragment.getContext(), poptiktok.class);
        // Only the position and tab are sent. The tapped ShareData is not put in the intent.
        intent.putExtra("position", position);
        intent.putExtra("ori", this.tabType);
        this.fragment.startActivity(intent);
    }
}
