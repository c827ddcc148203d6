package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

import c.a.b.r.a_2;
import c.a.b.v;

public class ErrorHandler implements a_2 {
    public final actstr activity;

    public ErrorHandler(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void a(v volleyError) {
        // Any request error swaps the progress view for the error view.
        actstr.getProgressView(activity).setVisibility(View.GONE);
        actstr.getErrorView(activity).setVisibility(View.VISIBLE);
    }
}
