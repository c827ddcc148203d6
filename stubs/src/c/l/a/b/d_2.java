// Stand-in for the sliding drawer's ScaleTransformation (obfuscated c.l.a.b.d_2).
package c.l.a.b;

import android.view.View;

public class d_2 implements c_2 {
    public float endScale;

    public d_2(float endScale) {
        this.endScale = endScale;
    }

    public void a(float progress, View root) {
        float scale = 1 - (1 - endScale) * progress;
        root.setScaleX(scale);
        root.setScaleY(scale);
    }
}
