/*
 * Paging callback for actcatvideo's trending list: it either removes the loading footer or
 * requests the next page.
 */
package app.listeners;

import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.activity.actcatvideo;

// Position listener for trending adapter that loads the next page
public class VideoPageListener implements TrendingAdapter.PositionListener {
    public final actcatvideo catActivity;
    public final int position;

    public VideoPageListener(actcatvideo catVideoActivity, int position) {
        this.catActivity = catVideoActivity;
        this.position = position;
    }

    @Override
    public void onPositionChanged(int currentPage) {
        // A portraitPage of "0" (case ignored) stops paging; otherwise page currentPage + 1 is
        // requested, e.g. 2 gives 3, with this listener's position.
        if (actcatvideo.portraitPage.equalsIgnoreCase("0")) {
            actcatvideo.getPortraitAdapter(catActivity).removeLoadingFooter();
        } else {
            actcatvideo.refreshVideos(catActivity, currentPage + 1, position);
        }
    }
}
