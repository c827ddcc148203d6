package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;

import com.belvilix.allvideostatus.activity.vidplayer;

/**
 * Hides the progress bar whenever onPlayerStateChanged gets playWhenReady true. playbackState is not checked.
 */
public class VidPlayerStateListener extends Player.DefaultEventListener {

    public final vidplayer player;

    public VidPlayerStateListener(vidplayer vidPlayer) {
        this.player = vidPlayer;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playWhenReady) {
            vidplayer.getProgressBar(player).setVisibility(View.GONE);
        }
    }
}
