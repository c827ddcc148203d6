// Stand-in for the support library's FragmentTransaction.
package android.support.v4.app;


public abstract class FragmentTransaction {
    /** attach */
    public abstract FragmentTransaction attach(Fragment fragment);

    /** detach */
    public abstract FragmentTransaction detach(Fragment fragment);

    /** commit: runs on the main thread's next turn */
    public abstract int commit();

    public abstract void commitNow();
}
