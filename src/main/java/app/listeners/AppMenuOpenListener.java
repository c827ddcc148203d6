/*
 * Opens a popup menu from menu_back_act, anchored to the view that actstr.getMenuAnchor returns.
 * Item clicks go to a MenuItemSelectListener, which reaches the activity back through this
 * listener's activity field.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actstr;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.PopupMenu;

public class AppMenuOpenListener implements View.OnClickListener {
    public final actstr activity;

    public AppMenuOpenListener(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity, actstr.getMenuAnchor(activity));
        new SupportMenuInflater(popup.mContext).inflate(R.menu.menu_back_act, popup.mMenu);
        // The item listener gets this instance so it can reach activity when it starts intents or
        // requests permissions.
        popup.mMenuItemClickListener = new MenuItemSelectListener(this);
        popup.mPopup.show();
    }
}
