package app.listeners;

import android.content.Context;

import com.belvilix.allvideostatus.activity.actcatvideo;

/**
 * Only passes context to the parent. The activity argument is not stored.
 */
public class CatVideoScroller extends a.b.i.h.na {

    public CatVideoScroller(actcatvideo activity, Context context) {
        super(context);
    }
}
