// Stand-in for ExoPlayer's SimpleExoPlayer, with the inner player and analytics collector that vidplayer reaches into.
// Plays nothing: a prepared source is ready when its local file exists, idle (an error) otherwise; state changes
// reach the listeners on the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class SimpleExoPlayer {
    public final ExoPlayer player = new ExoPlayer();
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public MediaSource mediaSource;

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drmSessionManager) {
    }

    /** stop */
    public void stop() {
        player.state(1);
    }

    /** release */
    public void release() {
        // Release here only drops the listeners; state and playWhenReady are kept.
        player.listeners.clear();
    }

    public class ExoPlayer {
        public final List<Player.DefaultEventListener> listeners = new ArrayList<>();
        public boolean playWhenReady;
        public int state = 1;

        /** prepare */
        public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
            state(2);
            String path = ((ExtractorMediaSource) source).uri.getPath();
            // A missing file gives state 1 (idle) with no error callback, where ExoPlayer would
            // report onPlayerError before going idle.
            state(path != null && new File(path).exists() ? 3 : 1);
        }

        /** setPlayWhenReady */
        public void setPlayWhenReady(boolean play) {
            if (play != playWhenReady) {
                playWhenReady = play;
                report();
            }
        }

        /** addListener */
        public void addListener(Player.DefaultEventListener listener) {
            listeners.add(listener);
        }

        public void state(int s) {
            if (s != state) {
                state = s;
                report();
            }
        }

        public void report() {
            boolean play = playWhenReady;
            int s = state;
            eventHandler.post(() -> {
                for (Player.DefaultEventListener l : new ArrayList<>(listeners)) {
                    l.onPlayerStateChanged(play, s);
                }
            });
        }
    }

    /** AnalyticsCollector */
    public static class AnalyticsCollector {
        /** resetForNewMediaSource */
        public void resetForNewMediaSource() {
        }
    }
}
