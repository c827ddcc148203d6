/*
 * Single-choice dialog handler that maps the picked row to the activity's filter string. It only
 * stores the choice; nothing is reloaded here.
 */
package app.listeners;

import android.content.DialogInterface;

public class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final FilterClickListener holder;

    public QualityChoiceListener(FilterClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rows 0 to 3 give new, old, high and low. Any other index, such as 5, leaves filter
        // unchanged.
        switch( which ) {
            case 0:
                holder.activity.filter = "new";
                break;

            case 1:
                holder.activity.filter = "old";
                break;

            case 2:
                holder.activity.filter = "high";
                break;

            case 3:
                holder.activity.filter = "low";
                break;
        }
    }
}
