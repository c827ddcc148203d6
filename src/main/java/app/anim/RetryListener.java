package app.anim;

import android.view.View;

/**
 * Listener for the "Retry" button shown in CategoryFragment's error view.
 * Reloads the categories when the user taps the button.
 */
public class RetryListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public RetryListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked again, so tapping while offline just shows the check-internet
        // text again.
        CategoryFragment.reloadCategories(fragment);
    }
}
