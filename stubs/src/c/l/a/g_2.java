// Stand-in for the sliding drawer's SlidingRootNavBuilder (obfuscated c.l.a.g_2); acthome inlines its inject() and reads these fields.
package c.l.a;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public Activity a;
    public ViewGroup b;
    public View c_4;
    public int d;
    public List<c.l.a.b.c_2> e = new ArrayList<>();
    public List<c.l.a.a.a_2> f = new ArrayList<>();
    public List<c.l.a.a.b_2> g = new ArrayList<>();
    public int h;
    public Toolbar i;
    public int j = Gravity.LEFT;
    public boolean k;
    public boolean l;
    public boolean m;
    public Bundle n;

    public g_2(Activity activity) {
        a = activity;
        h = a(180);
    }

    /** dp to px */
    public int a(int dp) {
        return Math.round(dp * a.getResources().getDisplayMetrics().density);
    }
}
