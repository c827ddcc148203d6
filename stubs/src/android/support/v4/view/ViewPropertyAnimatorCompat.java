// Stand-in for the support library's ViewPropertyAnimatorCompat, over the platform animator.
package android.support.v4.view;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ViewPropertyAnimatorCompat {
    /**
     * Holds the platform animator itself, where the support library class keeps a weak reference
     * to the view and fetches its animator on each call.
     */
    public final ViewPropertyAnimator animator;

    public ViewPropertyAnimatorCompat(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    /** rotation */
    public ViewPropertyAnimatorCompat rotation(float degrees) {
        animator.rotation(degrees);
        return this;
    }

    /** withLayer */
    public ViewPropertyAnimatorCompat withLayer() {
        animator.withLayer();
        return this;
    }

    /** setDuration */
    public ViewPropertyAnimatorCompat setDuration(long ms) {
        animator.setDuration(ms);
        return this;
    }

    /** setInterpolator */
    public ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /** start */
    public void start() {
        animator.start();
    }
}
