// Stand-in for the sliding drawer's ScaleTransformation.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ScaleTransformation implements RootTransformation {
    public float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    public void transform(float progress, View root) {
        float scale = 1 - (1 - endScale) * progress;
        root.setScaleX(scale);
        root.setScaleY(scale);
    }
}
