// Stand-in for the sliding drawer's CompositeTransformation (obfuscated c.l.a.b.a_2).
package c.l.a.b;

import android.view.View;

import java.util.List;

public class a_2 implements c_2 {
    public List<c_2> list;

    public a_2(List<c_2> list) {
        this.list = list;
    }

    public void a(float progress, View root) {
        for (c_2 t : list) {
            t.a(progress, root);
        }
    }
}
