// Stand-in for the support library's AlertDialog with its Builder, building the platform's AlertDialog from the
// AlertController.AlertParams.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /** create */
        public android.app.AlertDialog create() {
            AlertController.AlertParams p = P;
            return new android.app.AlertDialog.Builder(context).setTitle(p.mTitle).setSingleChoiceItems(p.mItems, p.mCheckedItem, p.mOnClickListener)
                    .setPositiveButton(p.mPositiveButtonText, p.mPositiveButtonListener).setNegativeButton(p.mNegativeButtonText, p.mNegativeButtonListener).create();
        }
    }
}
