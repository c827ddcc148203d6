/*
 * Toggles vidplayer between full-screen landscape and windowed portrait. It flips the activity's
 * stored full-screen flag first, then the window's FLAG_FULLSCREEN and the requested orientation.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.belvilix.allvideostatus.activity.vidplayer;

public class VidPlayerOrientationClick implements View.OnClickListener {

    public final vidplayer player;

    public VidPlayerOrientationClick(vidplayer vidPlayer) {
        this.player = vidPlayer;
    }

    @Override
    public void onClick(View v) {

        // The stored flag decides the direction, not the device's current orientation.
        if (vidplayer.isFullScreen(player)) {
            vidplayer.setFullScreen(player, false);
            player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The flag is cleared here and set below with the same mask, so each branch undoes the
            // other.
            player.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            vidplayer.setFullScreen(player, true);
            player.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
