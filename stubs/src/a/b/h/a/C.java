// Stand-in for the support library's FragmentTransaction (obfuscated as a.b.h.a.C).
package a.b.h.a;

public abstract class C {
    /** attach */
    public abstract C a(j fragment);

    /** detach */
    public abstract C b(j fragment);

    /** commit: runs on the main thread's next turn */
    public abstract int a();

    public abstract void commitNow();
}
