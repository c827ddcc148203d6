// Stand-in for the sliding drawer's CompositeTransformation.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

import java.util.List;

public class CompositeTransformation implements RootTransformation {
    public List<RootTransformation> list;

    public CompositeTransformation(List<RootTransformation> list) {
        this.list = list;
    }

    public void transform(float progress, View root) {
        for (RootTransformation t : list) {
            t.transform(progress, root);
        }
    }
}
