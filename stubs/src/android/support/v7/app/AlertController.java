// Stand-in for the support library's AlertController; only its AlertParams (a_2) is used.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams */
    public static class AlertParams {
        /** title */
        public CharSequence mTitle;
        /** items */
        public CharSequence[] mItems;
        /** item click */
        public DialogInterface.OnClickListener mOnClickListener;
        /** checked item */
        public int mCheckedItem = -1;
        /** single choice */
        public boolean mIsSingleChoice;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
