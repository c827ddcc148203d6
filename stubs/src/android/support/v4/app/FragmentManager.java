// Stand-in for the support library's FragmentManager (unnamed in the code; a.b.i.a.n.e() gives it): holds the
// added fragments, moves them through their states and puts their views into their containers.
package android.support.v4.app;

import a.b.h.a.C;
import a.b.h.a.c_2;
import a.b.h.a.j;
import android.app.Activity;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final Activity host;
    public final List<j> added = new ArrayList<>();
    public int state;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** beginTransaction */
    public C a() {
        return new c_2(this);
    }

    /** performPendingDeferredStart */
    public void f(j x) {
        if (x.M) {
            x.M = false;
            move(x, state);
        }
    }

    public j find(String tag) {
        for (j x : added) {
            if (tag.equals(x.mTag)) {
                return x;
            }
        }
        return null;
    }

    public void dispatch(int to) {
        state = to;
        for (j x : new ArrayList<>(added)) {
            move(x, to);
        }
    }

    /** States: 0 none, 1 created, 2 view created, 3 started, 4 resumed. */
    public void move(j x, int to) {
        if (!added.contains(x)) {
            to = 0;
        } else if (x.mDetached) {
            to = Math.min(to, 1);
        } else if (x.M) {
            to = Math.min(to, 2);
        }
        x.T_2 = to > 0;
        if (x.c_4 < 2 && to >= 2) {
            ViewGroup box = host.findViewById(x.mContainerId);
            x.mView = x.a(host.getLayoutInflater(), box, x.d);
            if (x.mView != null) {
                box.addView(x.mView);
            }
        }
        if (x.c_4 >= 4 && to < 4) {
            x.v();
        }
        if (x.c_4 >= 2 && to < 2 && x.mView != null) {
            ((ViewGroup) x.mView.getParent()).removeView(x.mView);
            x.mView = null;
        }
        x.c_4 = to;
    }
}
