// Stand-in for the sliding drawer's RootTransformation.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public interface RootTransformation {
    void transform(float progress, View root);
}
