// Stand-in for ExoPlayer's BaseMediaSource.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.SimpleExoPlayer;

public abstract class BaseMediaSource implements MediaSource {
    public final Dispatcher eventDispatcher = new Dispatcher();

    /** removeEventListener */
    public void removeEventListener(SimpleExoPlayer.AnalyticsCollector listener) {
        eventDispatcher.listeners.remove(listener);
    }

    public static class Dispatcher {
        public final java.util.List<SimpleExoPlayer.AnalyticsCollector> listeners = new java.util.ArrayList<>();

        /** addEventListener */
        public void addEventListener(Handler handler, SimpleExoPlayer.AnalyticsCollector listener) {
            // The handler is dropped, and nothing is ever dispatched to these listeners.
            listeners.add(listener);
        }
    }
}
