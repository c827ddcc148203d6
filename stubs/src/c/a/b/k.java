// Stand-in for Volley's NetworkDispatcher (obfuscated as c.a.b.k); mQuit is the quit flag, acted on by interrupt().
package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class k extends NetworkDispatcher {
    public volatile boolean mQuit;

    public k(BlockingQueue<Request<?>> d, Network f, Cache e, ResponseDelivery g) {
        super(d, f, e, g);
    }

    @Override
    public void interrupt() {
        if (mQuit) {
            mQuit = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
