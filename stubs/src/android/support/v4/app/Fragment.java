// Stand-in for the support library's Fragment; its manager calls the callbacks below.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** mFragmentManager, set once added */
    public FragmentManager mFragmentManager;
    /** mUserVisibleHint */
    public boolean mUserVisibleHint = true;
    /** mState */
    public int mState;
    /** mIsCreated */
    public boolean mIsCreated;
    /** mDeferStart */
    public boolean mDeferStart;
    /** mSavedFragmentState */
    public Bundle mSavedFragmentState;
    /** mSavedUserVisibleHint */
    public boolean mSavedUserVisibleHint;
    public View mView;
    public String mTag;
    public int mContainerId;
    public boolean mDetached;

    /** onCreateView */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onPause */
    public void onPause() {
    }

    /** setUserVisibleHint */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mUserVisibleHint && isVisibleToUser && mState < 3 && mFragmentManager != null && isAdded() && mIsCreated) {
            mFragmentManager.performPendingDeferredStart(this);
        }
        mUserVisibleHint = isVisibleToUser;
        mDeferStart = mState < 3 && !isVisibleToUser;
        if (mSavedFragmentState != null) {
            mSavedUserVisibleHint = isVisibleToUser;
        }
    }

    /** getActivity */
    public Activity getActivity() {
        // Without a manager, getActivity, getContext and isAdded throw a NullPointerException
        // here, where the library returns null or false.
        return mFragmentManager.host;
    }

    /** getContext */
    public Context getContext() {
        return mFragmentManager.host;
    }

    /** getResources */
    public Resources getResources() {
        return mFragmentManager.host.getResources();
    }

    /** startActivity */
    public void startActivity(Intent intent) {
        mFragmentManager.host.startActivity(intent);
    }

    /** isAdded */
    public boolean isAdded() {
        return mFragmentManager.added.contains(this);
    }
}
