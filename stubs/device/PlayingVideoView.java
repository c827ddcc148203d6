// Stand-in for the phone's VideoView: plays its path under the host's media player, which prepares it and calls the app's listener.
package device;

import android.media.MediaPlayer;
import android.widget.VideoView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

@Implements(VideoView.class)
public class PlayingVideoView extends ShadowVideoView {
  MediaPlayer player;
  boolean prepared;

  @Implementation
  protected void setVideoPath(String path) {
    super.setVideoPath(path);
    player = new MediaPlayer();
    try { player.setDataSource(path); } catch (java.io.IOException e) { throw new RuntimeException(e); }
    prepared = false;
    player.setOnPreparedListener(mp -> {
      prepared = true;
      if (getOnPreparedListener() != null) getOnPreparedListener().onPrepared(mp);
      if (super.isPlaying()) mp.start();
    });
    // Preparation uses the host's registered media info and never reads the file, unlike the
    // phone's player.
    player.prepareAsync();
  }

  @Implementation
  protected void start() {
    super.start();
    if (prepared) player.start();
  }

  @Implementation
  protected void pause() {
    super.pause();
    if (player != null && player.isPlaying()) player.pause();
  }
}
