// Stand-in for ExoPlayer's BaseMediaSource (obfuscated c.e.a.a.h.a_2); field b stands for its event dispatcher.
package c.e.a.a.h;

import android.os.Handler;

import c.e.a.a.F;

public abstract class a_2 implements j {
    public final Dispatcher b = new Dispatcher();

    /** removeEventListener */
    public void a(F.Collector listener) {
        b.listeners.remove(listener);
    }

    public static class Dispatcher {
        public final java.util.List<F.Collector> listeners = new java.util.ArrayList<>();

        /** addEventListener */
        public void a(Handler handler, F.Collector listener) {
            listeners.add(listener);
        }
    }
}
