package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actstr;

/**
 * Builds the overflow popup anchored to the activity's menu view, and MenuItemSelectListener
 * handles the picks.
 */
public class AppMenuOpenListener implements View.OnClickListener {
    public final actstr activity;

    public AppMenuOpenListener(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.b.i.h.Ca popup = new a.b.i.h.Ca(activity, actstr.getMenuAnchor(activity));
        new a.b.i.g.f_2(popup.a_5).inflate(R.menu.menu_back_act, popup.b);
        popup.d = new MenuItemSelectListener(this);
        popup.c.d();
    }
}
