/*
 * Smooth scroller for actcatvideo's video list that keeps LinearSmoothScroller's default speed and
 * snapping, built from the given Context.
 */
package app.listeners;

import android.content.Context;

import com.belvilix.allvideostatus.activity.actcatvideo;
import android.support.v7.widget.LinearSmoothScroller;

public class CatVideoScroller extends LinearSmoothScroller {

    public CatVideoScroller(actcatvideo activity, Context context) {
        super(context);
    }
}
