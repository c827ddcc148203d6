// Stand-in for the sliding drawer's HiddenMenuClickConsumer (obfuscated c.l.a.c.c_2): keeps touches off the menu while it is hidden.
package c.l.a.c;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import c.l.a.i;

public class c_2 extends View {
    public i host;

    public c_2(Context context) {
        super(context);
    }

    public void setMenuHost(i layout) {
        host = layout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return host.progress == 0;
    }
}
