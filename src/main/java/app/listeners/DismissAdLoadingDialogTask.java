/*
 * Delayed step for the ShareClickListener flow. It closes the ad-loading progress dialog if it is
 * still on screen, ignores dismiss failures, then shows acthome's shared interstitial ad.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.belvilix.allvideostatus.activity.acthome;

public class DismissAdLoadingDialogTask implements Runnable {
    public final ProgressDialog dialog;

    public DismissAdLoadingDialogTask(ShareClickListener parent,ProgressDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if(this.dialog.isShowing()){
            if(this.dialog!=null){
                try{
                    this.dialog.dismiss();
                }catch (Exception e){

                }
            }
        }
        acthome.interstitialAd.show();
    }
}
