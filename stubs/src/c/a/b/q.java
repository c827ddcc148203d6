// Stand-in for Volley's RequestQueue (obfuscated as c.a.b.q): app.java wires and starts its dispatchers itself.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import com.android.volley.CacheDispatcher;

public class q {
    public BlockingQueue<Request<?>> mCacheQueue = new PriorityBlockingQueue<>();
    public BlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>();
    public Cache mCache;
    public Network mNetwork;
    public ResponseDelivery mDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public k[] mDispatchers = new k[4];
    public CacheDispatcher mCacheDispatcher;
    int n;

    public q(Cache e, Network f) {
        this.mCache = e;
        this.mNetwork = f;
    }

    /**
     * Volley's add also ties the request to its queue, tracks it and returns it; this only numbers
     * and queues it.
     */
    public void add(Request<?> r) {
        r.setSequence(n++);
        (r.shouldCache() ? mCacheQueue : mNetworkQueue).add(r);
    }
}
