// Stand-in for the support library's BackStackRecord (obfuscated as a.b.h.a.c_2): the transaction its manager gives.
package a.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

public class c_2 extends C {
    public final FragmentManager fm;
    public final List<Object[]> ops = new ArrayList<>();

    public c_2(FragmentManager fm) {
        this.fm = fm;
    }

    /** doAddOp; op 1 add, 2 replace */
    public void a(int containerId, j fragment, String tag, int op) {
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        ops.add(new Object[]{op, fragment});
    }

    @Override
    public C a(j fragment) {
        ops.add(new Object[]{7, fragment});
        return this;
    }

    @Override
    public C b(j fragment) {
        ops.add(new Object[]{6, fragment});
        return this;
    }

    @Override
    public int a() {
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        return -1;
    }

    @Override
    public void commitNow() {
        for (Object[] op : ops) {
            j x = (j) op[1];
            int code = (Integer) op[0];
            if (code == 2) {
                for (j old : new ArrayList<>(fm.added)) {
                    if (old != x && old.mContainerId == x.mContainerId) {
                        fm.added.remove(old);
                        fm.move(old, 0);
                    }
                }
            }
            if (code <= 2 && !fm.added.contains(x)) {
                x.t = fm;
                fm.added.add(x);
            }
            x.mDetached = code == 6;
            fm.move(x, fm.state);
        }
        ops.clear();
    }
}
