// Stand-in for ViewPump's ViewPumpContextWrapper (io.github.inflationx.viewpump): no interceptors are set, so it passes through.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.content.ContextWrapper;

public class ViewPumpContextWrapper extends ContextWrapper {
    public ViewPumpContextWrapper(Context base) {
        super(base);
    }
}
