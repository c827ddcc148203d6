// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated c.e.a.a.F), with the inner player (field b) and analytics collector (j)
// vidplayer reaches into. Plays nothing: a prepared source is ready when its local file exists, idle (an error) otherwise;
// state changes reach the listeners on the main thread.
package c.e.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class F {
    public final Player b = new Player();
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public final Collector j = new Collector();
    public c.e.a.a.h.j o;

    public F(g_2 renderersFactory, c.e.a.a.j.c_2 trackSelector, e_2 loadControl, Object drmSessionManager) {
    }

    /** stop */
    public void u() {
        b.state(1);
    }

    /** release */
    public void a() {
        b.listeners.clear();
    }

    public class Player {
        public final List<c.e.a.a.z.a_2> listeners = new ArrayList<>();
        public boolean playWhenReady;
        public int state = 1;

        /** prepare */
        public void a(c.e.a.a.h.j source, boolean resetPosition, boolean resetState) {
            state(2);
            String path = ((c.e.a.a.h.h_2) source).uri.getPath();
            state(path != null && new File(path).exists() ? 3 : 1);
        }

        /** setPlayWhenReady */
        public void c(boolean play) {
            if (play != playWhenReady) {
                playWhenReady = play;
                report();
            }
        }

        /** addListener */
        public void a(c.e.a.a.z.a_2 listener) {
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
            c_4.post(() -> {
                for (c.e.a.a.z.a_2 l : new ArrayList<>(listeners)) {
                    l.a(play, s);
                }
            });
        }
    }

    /** AnalyticsCollector */
    public static class Collector {
        /** resetForNewMediaSource */
        public void e() {
        }
    }
}
