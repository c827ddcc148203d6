package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.vidplayer;

/**
 * Hides the progress bar whenever a(...) gets playWhenReady true. playbackState is not checked.
 */
public class VidPlayerStateListener extends c.e.a.a.z.a_2 {

    public final vidplayer player;

    public VidPlayerStateListener(vidplayer vidPlayer) {
        this.player = vidPlayer;
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        if (playWhenReady) {
            vidplayer.getProgressBar(player).setVisibility(View.GONE);
        }
    }
}
