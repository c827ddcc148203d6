// Stand-in for the support library's FragmentManager: holds the
// added fragments, moves them through their states and puts their views into their containers.
package android.support.v4.app;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final Activity host;
    public final List<Fragment> added = new ArrayList<>();
    public int state;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** beginTransaction */
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    /** performPendingDeferredStart */
    public void performPendingDeferredStart(Fragment x) {
        if (x.mDeferStart) {
            x.mDeferStart = false;
            move(x, state);
        }
    }

    public Fragment find(String tag) {
        for (Fragment x : added) {
            // A null tag throws here, where the library's findFragmentByTag returns null.
            if (tag.equals(x.mTag)) {
                return x;
            }
        }
        return null;
    }

    public void dispatch(int to) {
        state = to;
        for (Fragment x : new ArrayList<>(added)) {
            move(x, to);
        }
    }

    /** States: 0 none, 1 created, 2 view created, 3 started, 4 resumed. */
    public void move(Fragment x, int to) {
        if (!added.contains(x)) {
            to = 0;
        } else if (x.mDetached) {
            to = Math.min(to, 1);
        } else if (x.mDeferStart) {
            to = Math.min(to, 2);
        }
        x.mIsCreated = to > 0;
        if (x.mState < 2 && to >= 2) {
            ViewGroup box = host.findViewById(x.mContainerId);
            x.mView = x.onCreateView(host.getLayoutInflater(), box, x.mSavedFragmentState);
            if (x.mView != null) {
                box.addView(x.mView);
            }
        }
        // onCreateView and onPause are the only callbacks this stub runs; the library also runs
        // onCreate, onStart, onResume and the rest.
        if (x.mState >= 4 && to < 4) {
            x.onPause();
        }
        if (x.mState >= 2 && to < 2 && x.mView != null) {
            ((ViewGroup) x.mView.getParent()).removeView(x.mView);
            x.mView = null;
        }
        x.mState = to;
    }
}
