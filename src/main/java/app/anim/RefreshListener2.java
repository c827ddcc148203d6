package app.anim;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Refresh listener for the SwipeRefreshLayout inside CategoryFragment.
 * When the user pulls to refresh, it reloads the category list.
 */
public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryFragment fragment;

    public RefreshListener2(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // This is the same path as RetryListener. Only the response or error listener turns the
        // indicator off.
        CategoryFragment.reloadCategories(fragment);
    }
}
