package app.anim;

import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;

/**
 * Subclass of LinearSmoothScroller that the scroll-to-top button of
 * RelatedVideosFragment2 hands to the list's layout manager.
 */
public class ContextView extends LinearSmoothScroller {

    /**
     * Built once in onCreateView and reused for every scroll-to-top tap.
     */
    public ContextView(RelatedVideosFragment2 fragment, Context context) {
        super(context);
    }
}
