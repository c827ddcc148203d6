/*
 * Opens the vidplayer activity for the download at the captured position, passing its videoPath as
 * "Video_url" and its videoType as "video_type".
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.belvilix.allvideostatus.activity.vidplayer;

public class VideoClickListener implements View.OnClickListener {

    public final int position;
    public final DownloadAdapter adapter;

    public VideoClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, vidplayer.class);
        intent.putExtra("Video_url", adapter.downloads.get(this.position).videoPath);
        intent.putExtra("video_type", adapter.downloads.get(this.position).videoType);
        // The adapter's activity starts the player, so the player is launched from the downloads
        // screen with no extra intent flags.
        adapter.activity.startActivity(intent);
    }
}
