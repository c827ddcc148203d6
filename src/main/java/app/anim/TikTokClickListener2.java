/*
 * Opens acttiktok for a tapped item in the trending list. The tapped position goes in as
 * "position" and the origin fixed at construction as "ori".
 */
package app.anim;

import android.content.Intent;
import android.view.View;

import com.belvilix.allvideostatus.activity.acttiktok;

import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

public class TikTokClickListener2 implements TrendingAdapter.ItemClickListener {

    private final RelatedVideosFragment fragment;
    private final int origin;

    public TikTokClickListener2(RelatedVideosFragment fragment, int origin) {
        this.fragment = fragment;
        this.origin = origin;
    }

    @Override
    public void onItemClick(View view, ShareData d, int position) {
        Intent myIntent = new Intent(fragment.getContext(), acttiktok.class);
        myIntent.putExtra("position", position);
        myIntent.putExtra("ori", origin);
        fragment.startActivity(myIntent);
    }
}
