/*
 * Handles a cattiktok holder's refresh tap: it asks the AdManager singleton to show an
 * interstitial, then calls cattiktok.refreshList on the same activity in the same click.
 */
package app.listeners;

import android.view.View;

import app.core.AdManager;
import com.belvilix.allvideostatus.activity.cattiktok;

public class CatTikTokRefreshClick implements View.OnClickListener {
    public final com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer;

    public CatTikTokRefreshClick(com.belvilix.allvideostatus.activity.cattiktok.CatTiktokHolder outer) {
        this.outer = outer;
    }

    @Override public void onClick(View v) {
        AdManager.getInstance(outer.activity).showInterstitialAd(outer.activity);
        cattiktok.refreshList(outer.activity);
    }
}
