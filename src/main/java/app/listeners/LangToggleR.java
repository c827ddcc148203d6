/*
 * Click handler for a language card on acthome. It flips selectedLang8 between 1 and 0, showing a
 * red card with white text for 1 and a gray card with black text for 0.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;

/**
 * Toggles acthome's selectedLang8 flag and switches the view between
 * the red (selected) and gray (unselected) look.
 */
public class LangToggleR implements View.OnClickListener {
    public final acthome activity;
    public final TextView view;

    public LangToggleR(acthome activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override public void onClick(View v) {
        // Any value other than 1 is treated as unselected, so the next click sets it to 1.
        if (activity.selectedLang8 == 1) {
            activity.selectedLang8 = 0;
            view.setBackgroundResource(R.drawable.lang_card_bg_gray);
            view.setTextColor(Color.parseColor("#000000"));
        } else {
            activity.selectedLang8 = 1;
            view.setBackgroundResource(R.drawable.lang_card_bg_red);
            view.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
