/*
 * Opens the acttiktok activity when an item in RelatedVideosFragment's list is tapped.
 */
package app.anim;

import android.content.Intent;
import android.view.View;

import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.activity.acttiktok;

public class TikTokClickListener implements TrendingAdapter.ItemClickListener {
    public final RelatedVideosFragment fragment;
    public final int tabType;

    public TikTokClickListener(RelatedVideosFragment relatedVideosFragment, int tabType) {
        this.fragment = relatedVideosFragment;
        this.tabType = tabType;
    }

    @Override // app.ui.adapters.TrendingAdapter.ItemClickListener
    public void onItemClick(View view, ShareData shareData, int position) {
        Intent intent = new Intent(this.fragment.getContext(), acttiktok.class);
        // Only the tapped position and, under "ori", the tab type go in the intent; the clicked
        // view and its ShareData are not passed on.
        intent.putExtra("position", position);
        intent.putExtra("ori", this.tabType);
        this.fragment.startActivity(intent);
    }
}
