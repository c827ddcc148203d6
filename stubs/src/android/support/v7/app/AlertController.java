// Stand-in for the support library's AlertController; only its AlertParams (a_2) is used.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams */
    public static class a_2 {
        /** title */
        public CharSequence f;
        /** items */
        public CharSequence[] v;
        /** item click */
        public DialogInterface.OnClickListener x;
        /** checked item */
        public int I = -1;
        /** single choice */
        public boolean H;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
