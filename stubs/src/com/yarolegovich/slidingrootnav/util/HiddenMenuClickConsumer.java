// Stand-in for the sliding drawer's HiddenMenuClickConsumer: keeps touches off the menu while it is hidden.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class HiddenMenuClickConsumer extends View {
    public SlidingRootNavLayout host;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNavLayout layout) {
        host = layout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return host.progress == 0;
    }
}
