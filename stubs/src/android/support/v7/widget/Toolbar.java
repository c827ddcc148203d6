// Stand-in for the support library's Toolbar: a horizontal bar whose navigation button comes first.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The support library's Toolbar is its own ViewGroup with title, subtitle and menu; this is a
 * LinearLayout holding only the navigation button.
 */
public class Toolbar extends LinearLayout {
    public final ImageButton nav;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        nav = new ImageButton(context);
        nav.setBackground(null);
        nav.setId(com.belvilix.allvideostatus.R.id.nav); // so that the phone stand-in can tap the arrow
        nav.setVisibility(GONE);
        addView(nav);
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(getContext().getDrawable(resId));
    }

    public void setNavigationIcon(Drawable icon) {
        nav.setImageDrawable(icon);
        nav.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        nav.setOnClickListener(listener);
    }

    public void setNavigationContentDescription(int resId) {
        nav.setContentDescription(getContext().getText(resId));
    }
}
