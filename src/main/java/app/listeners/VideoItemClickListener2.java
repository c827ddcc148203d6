/*
 * Opens cattiktok for a video tapped in actcatvideo. The intent carries the item's position under
 * "position" and the listener's origin under "ori".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;
import com.belvilix.allvideostatus.activity.actcatvideo;
import com.belvilix.allvideostatus.activity.cattiktok;

public class VideoItemClickListener2 implements TrendingAdapter.ItemClickListener {
    public final actcatvideo activity;
    public final int origin;

    public VideoItemClickListener2(actcatvideo activity, int origin) {
        this.activity = activity;
        this.origin = origin;
    }

    @Override
    public void onItemClick(View view, ShareData data, int position) {
        Intent intent = new Intent(this.activity, cattiktok.class);
        intent.putExtra("position", position);
        // origin is fixed when the listener is built, so every tap through one listener sends the
        // same "ori" value.
        intent.putExtra("ori", origin);
        activity.startActivity(intent);
    }
}
