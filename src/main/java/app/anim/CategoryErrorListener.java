package app.anim;

import android.view.View;

import com.belvilix.allvideostatus.R;

/**
 * Error listener for the category HTTP request in CategoryFragment.
 * Stops the refresh indicator, sets the error text from localized resources
 * and shows the error view.
 */
public class CategoryErrorListener implements c.a.b.r.a_2 {

    public final CategoryFragment fragment;

    public CategoryErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.a.b.v e) {
        // The error is not inspected: every failure shows somthing_wrong and leaves the current
        // categories list as it was.
        CategoryFragment.getRefreshLayout(fragment).setRefreshing(false);
        this.fragment.errorText.setText(this.fragment.h().getResources().getString(R.string.somthing_wrong));
        CategoryFragment.getErrorView(fragment).setVisibility(View.VISIBLE);
    }
}
