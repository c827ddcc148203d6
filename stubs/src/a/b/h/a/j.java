// Stand-in for the support library's Fragment (obfuscated as a.b.h.a.j); its manager calls the callbacks below.
package a.b.h.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class j {
    /** mFragmentManager, set once added */
    public FragmentManager t;
    /** mUserVisibleHint */
    public boolean N = true;
    /** mState */
    public int c_4;
    /** mIsCreated */
    public boolean T_2;
    /** mDeferStart */
    public boolean M;
    /** mSavedFragmentState */
    public Bundle d;
    /** mSavedUserVisibleHint */
    public boolean f;
    public View mView;
    public String mTag;
    public int mContainerId;
    public boolean mDetached;

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onPause */
    public void v() {
    }

    /** setUserVisibleHint */
    public void e(boolean isVisibleToUser) {
        if (!N && isVisibleToUser && c_4 < 3 && t != null && s() && T_2) {
            t.f(this);
        }
        N = isVisibleToUser;
        M = c_4 < 3 && !isVisibleToUser;
        if (d != null) {
            f = isVisibleToUser;
        }
    }

    /** getActivity */
    public Activity e() {
        return t.host;
    }

    /** getContext */
    public Context h() {
        return t.host;
    }

    /** getResources */
    public Resources o() {
        return t.host.getResources();
    }

    /** startActivity */
    public void a(Intent intent) {
        t.host.startActivity(intent);
    }

    /** isAdded */
    public boolean s() {
        return t.added.contains(this);
    }
}
