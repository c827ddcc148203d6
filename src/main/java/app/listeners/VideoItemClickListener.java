/*
 * Trending adapter click handler that starts cattiktok with the clicked index and the position
 * given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.cattiktok;

// Trending adapter item click listener that opens the category TikTok player
public class VideoItemClickListener implements TrendingAdapter.ItemClickListener {
    public final actcatvideo catActivity;
    public final int position;

    public VideoItemClickListener(actcatvideo catVideoActivity, int position) {
        this.catActivity = catVideoActivity;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, ShareData shareData, int i) {
        Intent intent = new Intent(catActivity, cattiktok.class);
        // position carries the adapter's index i and ori carries this listener's own position; the
        // view and ShareData are not used.
        intent.putExtra("position", i);
        intent.putExtra("ori", position);
        catActivity.startActivity(intent);
    }
}
