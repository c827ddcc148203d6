// Stand-in for the support library's ViewPropertyAnimatorCompat (obfuscated as a.b.h.j.B), over the platform animator.
package a.b.h.j;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class B {
    public final ViewPropertyAnimator animator;

    public B(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    /** rotation */
    public B b(float degrees) {
        animator.rotation(degrees);
        return this;
    }

    /** withLayer */
    public B c() {
        animator.withLayer();
        return this;
    }

    /** setDuration */
    public B a(long ms) {
        animator.setDuration(ms);
        return this;
    }

    /** setInterpolator */
    public B a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /** start */
    public void b() {
        animator.start();
    }
}
