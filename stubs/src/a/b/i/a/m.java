// Stand-in for the support library's AlertDialog (obfuscated as a.b.i.a.m) with its Builder (a_2), building the
// platform's AlertDialog from the AlertController.a_2 params.
package a.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class m {
    public static class a_2 {
        public final Context context;
        public final AlertController.a_2 a_5 = new AlertController.a_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** create */
        public AlertDialog a() {
            AlertController.a_2 p = a_5;
            return new AlertDialog.Builder(context).setTitle(p.f).setSingleChoiceItems(p.v, p.I, p.x)
                    .setPositiveButton(p.i, p.k).setNegativeButton(p.l, p.n).create();
        }
    }
}
