// Stand-in for RoundedImageView (com.makeramen.roundedimageview): an ImageView.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws no rounded corners here.
 */
public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
