// Stand-in for the sliding drawer's RootTransformation (obfuscated c.l.a.b.c_2).
package c.l.a.b;

import android.view.View;

public interface c_2 {
    void a(float progress, View root);
}
