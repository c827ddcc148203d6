// Stand-in for the sliding drawer's DrawerListenerAdapter (obfuscated c.l.a.c.b_2): moves the toolbar toggle's arrow with the menu.
package c.l.a.c;

import android.view.View;

public class b_2 implements c.l.a.a.a_2, c.l.a.a.b_2 {
    public a.b.i.a.c_2 toggle;

    public b_2(a.b.i.a.c_2 toggle, View menu) {
        this.toggle = toggle;
    }

    public void a(float progress) {
        toggle.a(progress);
    }

    public void a() {
    }

    public void a(boolean opened) {
        toggle.a(opened ? 1 : 0);
    }
}
