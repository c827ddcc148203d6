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

public class q {
    public BlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public BlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public Cache e;
    public Network f;
    public ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public k[] h = new k[4];
    public d_2 i;
    int n;

    public q(Cache e, Network f) {
        this.e = e;
        this.f = f;
    }

    public void a(p<?> r) {
        r.setSequence(n++);
        (r.shouldCache() ? c : d).add(r);
    }
}
