// Stand-in for the sliding drawer's ElevationTransformation.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ElevationTransformation implements RootTransformation {
    public float elevation;

    public ElevationTransformation(float elevation) {
        this.elevation = elevation;
    }

    public void transform(float progress, View root) {
        root.setElevation(elevation * progress);
    }
}
