/*
 * Opens Back's popup menu anchored on its more button. Each click builds a fresh PopupMenu and
 * hands this listener to MenuItemClickHandler, which reaches the activity through the activity
 * field.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.Back;

/**
 * Shows Back's popup menu (more apps / rate / share) anchored on its
 * more button.
 */
public class BackMenuClickListener implements View.OnClickListener {
    public final Back activity;

    public BackMenuClickListener(Back activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(activity, activity.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_back_acivity, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(this));
        popupMenu.show();
    }
}
