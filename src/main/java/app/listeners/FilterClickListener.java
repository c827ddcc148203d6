package app.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import com.belvilix.allvideostatus.activity.actcatvideo;

public class FilterClickListener implements View.OnClickListener {

    public final actcatvideo activity;

    public FilterClickListener(actcatvideo activity) {
        this.activity = activity;
    }

    /**
     * Opens a single-choice "Filter" dialog with the activity's current filter preselected.
     */
    @Override
    public void onClick(View v) {
        int selectedIndex;
        a.b.i.a.m.a_2 builder = new a.b.i.a.m.a_2(activity);
        // Matching ignores case. Any value other than new, old, high or low falls back to index 0,
        // "New".
        if (activity.filter.equalsIgnoreCase("new")) {
            selectedIndex = 0;
        } else {
            if (activity.filter.equalsIgnoreCase("old")) {
                selectedIndex = 1;
            } else if (activity.filter.equalsIgnoreCase("high")) {
                selectedIndex = 2;
            } else if (activity.filter.equalsIgnoreCase("low")) {
                selectedIndex = 3;
            } else {
                selectedIndex = 0;
            }
        }
        builder.a_5.f = "Filter";
        // The order here must match the indexes picked above: 0 New, 1 Old, 2 High, 3 Low.
        CharSequence[] items = new CharSequence[]{"New", "Old", "High Popular", "Low Popular"};
        QualityChoiceListener listener = new QualityChoiceListener(this);
        AlertController.a_2 params = builder.a_5;
        params.v = items;
        params.x = listener;
        params.I = selectedIndex;
        params.H = true;
        ClearCacheConfirmClickListener listener2 = new ClearCacheConfirmClickListener(this);
        AlertController.a_2 positiveParams = builder.a_5;
        positiveParams.i = "Ok";
        positiveParams.k = listener2;
        NoOpDialogClickListener listener3 = new NoOpDialogClickListener(this);
        AlertController.a_2 negativeParams = builder.a_5;
        negativeParams.l = "Cancel";
        negativeParams.n = listener3;
        builder.a().show();
    }
}
