/*
 * Satisfies acthome.OnHomeActionListener; the constructor ignores the fragment and no state is
 * kept.
 */
package app.anim;

import com.belvilix.allvideostatus.activity.acthome;

public class HomeCallback implements acthome.OnHomeActionListener {
    public HomeCallback(RelatedVideosFragment2 relatedVideosFragment2) {
    }
}
