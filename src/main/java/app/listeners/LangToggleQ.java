/*
 * Click handler for one language card on acthome. It flips the activity's selectedLang7 between 1
 * and 0 and restyles the card to match: red background with white text when selected, gray with
 * black text when not.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;

/**
 * Toggles acthome's selectedLang7 flag and switches the view between
 * the red (selected) and gray (unselected) look.
 */
public class LangToggleQ implements View.OnClickListener {
    public final acthome activity;
    public final TextView toggleView;

    public LangToggleQ(acthome activity, TextView toggleView) {
        this.activity = activity;
        this.toggleView = toggleView;
    }

    @Override public void onClick(View v) {
        // Only the value 1 counts as selected. A 0 or any other value switches the card on.
        if (activity.selectedLang7 == 1) {
            activity.selectedLang7 = 0;
            toggleView.setBackgroundResource(R.drawable.lang_card_bg_gray);
            toggleView.setTextColor(Color.parseColor("#000000"));
        } else {
            activity.selectedLang7 = 1;
            toggleView.setBackgroundResource(R.drawable.lang_card_bg_red);
            toggleView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
