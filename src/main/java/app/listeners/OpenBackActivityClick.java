/*
 * Starts the Back activity from acthome with an explicit intent. acthome is not finished, so
 * pressing back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvilix.allvideostatus.activity.Back;
import com.belvilix.allvideostatus.activity.acthome;

/** Starts the Back activity from acthome. */
public class OpenBackActivityClick implements View.OnClickListener {
    public final acthome activity;

    public OpenBackActivityClick(acthome activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.startActivity(new Intent(activity, Back.class));
    }
}
