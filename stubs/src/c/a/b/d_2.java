// Stand-in for Volley's CacheDispatcher (obfuscated as c.a.b.d_2).
package c.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {
    public d_2(BlockingQueue<Request<?>> c, BlockingQueue<Request<?>> d, Cache e, ResponseDelivery g) {
        super(c, d, e, g);
    }

    public void b() {
        quit();
    }
}
