package app.anim;

import android.annotation.SuppressLint;
import android.view.View;

public class HideScrollTopRunnable implements Runnable {
    public final ScrollTopVisibilityListener scrollListener;

    public HideScrollTopRunnable(ScrollTopVisibilityListener scrollTopVisibilityListener) {
        this.scrollListener = scrollTopVisibilityListener;
    }

    @Override // java.lang.Runnable
    @SuppressLint({"WrongConstant"})
    public void run() {
        // Runs as the end action of the shrink animation, so the button is hidden only once it
        // reaches zero scale.
        this.scrollListener.fragment.scrollTopButton.setVisibility(View.GONE);
    }
}
