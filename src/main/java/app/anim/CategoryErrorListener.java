package app.anim;

import android.view.View;

import com.belvilix.allvideostatus.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the category HTTP request in CategoryFragment.
 * Stops the refresh indicator, sets the error text from localized resources
 * and shows the error view.
 */
public class CategoryErrorListener implements Response.ErrorListener {

    public final CategoryFragment fragment;

    public CategoryErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The error is not inspected: every failure shows somthing_wrong and leaves the current
        // categories list as it was.
        CategoryFragment.getRefreshLayout(fragment).setRefreshing(false);
        this.fragment.errorText.setText(this.fragment.getContext().getResources().getString(R.string.somthing_wrong));
        CategoryFragment.getErrorView(fragment).setVisibility(View.VISIBLE);
    }
}
