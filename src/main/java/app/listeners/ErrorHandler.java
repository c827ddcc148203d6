/*
 * When a Volley request for the store screen fails, hides its progress view and shows its error
 * view, the same end state as a JSON failure in AppListResponse.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorHandler implements Response.ErrorListener {
    public final actstr activity;

    public ErrorHandler(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        actstr.getProgressView(activity).setVisibility(View.GONE);
        actstr.getErrorView(activity).setVisibility(View.VISIBLE);
    }
}
