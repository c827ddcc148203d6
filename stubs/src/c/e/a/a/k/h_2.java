// Stand-in for ExoPlayer's PlayerView (obfuscated c.e.a.a.k.h_2): an empty black view holding its player.
package c.e.a.a.k;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.a.a.F;

public class h_2 extends FrameLayout {
    public F player;

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(F player) {
        this.player = player;
    }
}
