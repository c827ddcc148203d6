// Stand-in for the support library's SupportMenuInflater (obfuscated as a.b.i.g.f_2): the platform's MenuInflater.
package a.b.i.g;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
