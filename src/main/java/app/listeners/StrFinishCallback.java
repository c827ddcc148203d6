/*
 * Opens acthome and finishes actstr, so the home screen replaces this one in the back stack.
 */
package app.listeners;

import android.content.Intent;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.actstr;

public class StrFinishCallback implements c.d.a.b_2 {

    public final actstr activity;

    public StrFinishCallback(actstr activity) {
        this.activity = activity;
    }

    /**
     * Navigation is the same for both values of isJumpToSettings.
     */
    @Override
    public void a(boolean isJumpToSettings) {
        Intent i = new Intent(activity, acthome.class);
        activity.startActivity(i);
        activity.finish();
    }
}
