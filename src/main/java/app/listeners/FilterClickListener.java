/*
 * Shows a single-choice Filter dialog that opens on the activity's current filter. onClick maps
 * activity.filter to the index of the matching entry and checks that entry. Item taps, Ok and
 * Cancel each go to a separate listener object, and each of those objects receives this listener.
 */
package app.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import com.belvilix.allvideostatus.activity.actcatvideo;
import android.support.v7.app.AlertDialog;

public class FilterClickListener implements View.OnClickListener {

    /**
     * Holds the current filter string, which is read on every click; the dialog is also built on
     * this activity.
     */
    public final actcatvideo activity;

    public FilterClickListener(actcatvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Matching ignores case, and any unknown value falls back to 0. For example, "HIGH" gives
        // 2, so "High Popular" starts checked, while "top" checks "New".
        int selectedIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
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
        builder.P.mTitle = "Filter";
        // The item order must match the index mapping above: new, old, high, low.
        CharSequence[] items = new CharSequence[]{"New", "Old", "High Popular", "Low Popular"};
        QualityChoiceListener listener = new QualityChoiceListener(this);
        AlertController.AlertParams params = builder.P;
        params.mItems = items;
        params.mOnClickListener = listener;
        params.mCheckedItem = selectedIndex;
        params.mIsSingleChoice = true;
        ClearCacheConfirmClickListener listener2 = new ClearCacheConfirmClickListener(this);
        AlertController.AlertParams positiveParams = builder.P;
        positiveParams.mPositiveButtonText = "Ok";
        positiveParams.mPositiveButtonListener = listener2;
        NoOpDialogClickListener listener3 = new NoOpDialogClickListener(this);
        AlertController.AlertParams negativeParams = builder.P;
        negativeParams.mNegativeButtonText = "Cancel";
        negativeParams.mNegativeButtonListener = listener3;
        // A new dialog is built on each click, so the checked item reflects the filter at the
        // moment of the tap.
        builder.create().show();
    }
}
