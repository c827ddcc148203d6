/*
 * Toggles one language card on the home activity. Each tap flips selectedLang6 between 1 and 0 and
 * restyles the label to match: a red background with white text when it is selected, and gray with
 * black text when it is not.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;

public class LangCardToggleP implements View.OnClickListener {

    public final acthome activity;
    public final TextView label;

    public LangCardToggleP(acthome activity, TextView label) {

        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {

        // Any value other than 1, such as 0, counts as unselected, so a tap from that state always
        // selects.
        if (this.activity.selectedLang6 == 1) {
            this.activity.selectedLang6 = 0;
            this.label.setBackgroundResource(R.drawable.lang_card_bg_gray);
            this.label.setTextColor(Color.parseColor("#000000"));
        } else {
            this.activity.selectedLang6 = 1;
            this.label.setBackgroundResource(R.drawable.lang_card_bg_red);
            this.label.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
