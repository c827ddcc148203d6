// Stand-in for the support library's BackStackRecord: the transaction its manager gives.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager fm;
    public final List<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager fm) {
        this.fm = fm;
    }

    /** doAddOp; op 1 add, 2 replace */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        ops.add(new Object[]{op, fragment});
    }

    @Override
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Object[]{7, fragment});
        return this;
    }

    @Override
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Object[]{6, fragment});
        return this;
    }

    @Override
    public int commit() {
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        return -1;
    }

    @Override
    public void commitNow() {
        for (Object[] op : ops) {
            Fragment x = (Fragment) op[1];
            int code = (Integer) op[0];
            if (code == 2) {
                for (Fragment old : new ArrayList<>(fm.added)) {
                    if (old != x && old.mContainerId == x.mContainerId) {
                        fm.added.remove(old);
                        fm.move(old, 0);
                    }
                }
            }
            if (code <= 2 && !fm.added.contains(x)) {
                x.mFragmentManager = fm;
                fm.added.add(x);
            }
            // A detached fragment stays in the manager's added list, so isAdded() stays true here,
            // whereas the library removes it from that list and isAdded() becomes false.
            x.mDetached = code == 6;
            fm.move(x, fm.state);
        }
        ops.clear();
    }
}
