// Stand-in for ExoPlayer's Player, holding only its DefaultEventListener.
package com.google.android.exoplayer2;

public interface Player {
    class DefaultEventListener {
        /** onPlayerStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended */
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
