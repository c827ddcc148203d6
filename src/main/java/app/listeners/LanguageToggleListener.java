/*
 * Toggles only the first language flag, selectedLang1, and restyles the given text view to match:
 * a red card with white text when selected, a gray card with black text when not.
 * LanguageSaveListener later reads this flag.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;

public class LanguageToggleListener implements View.OnClickListener {
    public final acthome activity;
    public final TextView textView;

    public LanguageToggleListener(acthome activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Only the exact value 1 counts as selected; any other value switches the flag to 1.
        if (activity.selectedLang1 == 1) {
            activity.selectedLang1 = 0;
            textView.setBackgroundResource(R.drawable.lang_card_bg_gray);
            textView.setTextColor(Color.parseColor("#000000"));
        } else {
            activity.selectedLang1 = 1;
            textView.setBackgroundResource(R.drawable.lang_card_bg_red);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
