package app.anim;

import a.b.i.h.na;

import android.content.Context;

/**
 * One instance is created per view in RelatedVideosFragment.a and reused by every scroll-to-top
 * click.
 */
public class LoadingFooter extends na {
    public LoadingFooter(RelatedVideosFragment relatedVideosFragment, Context context) {
        super(context);
    }
}
