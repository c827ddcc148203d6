package app.anim;

import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;

/**
 * One instance is created per view in RelatedVideosFragment.onCreateView and reused by every
 * scroll-to-top click.
 */
public class LoadingFooter extends LinearSmoothScroller {
    public LoadingFooter(RelatedVideosFragment relatedVideosFragment, Context context) {
        super(context);
    }
}
