/*
 * Click listener that closes the Back activity it was given by calling finish() on every tap.
 */
package app.listeners;

import android.view.View;

import com.belvilix.allvideostatus.activity.Back;

public class CloseClickListener implements View.OnClickListener {

    public final Back activity;

    public CloseClickListener(Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
