// Stand-in for the sliding drawer's ElevationTransformation (obfuscated c.l.a.b.b_2).
package c.l.a.b;

import android.view.View;

public class b_2 implements c_2 {
    public float elevation;

    public b_2(float elevation) {
        this.elevation = elevation;
    }

    public void a(float progress, View root) {
        root.setElevation(elevation * progress);
    }
}
