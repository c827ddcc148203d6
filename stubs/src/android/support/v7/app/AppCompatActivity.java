// Stand-in for the support library's AppCompatActivity: drives its fragment manager's states.
package android.support.v7.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /**
     * The activity drives the fragment manager from its own callbacks, where the library's
     * AppCompatActivity extends FragmentActivity, which does this.
     */
    public final FragmentManager mFragments = new FragmentManager(this);

    /** getSupportFragmentManager */
    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatch(4);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatch(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatch(0);
        super.onDestroy();
    }
}
