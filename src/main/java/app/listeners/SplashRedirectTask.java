/*
 * Last splash step: it chooses the next screen, starts it and finishes the splash activity. The
 * choice uses the isfirst value in the is_firsttime preferences, which switches between 0 and 1.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.activity.actstr;

import app.core.NetworkUtils;

public class SplashRedirectTask implements Runnable {
    public final SplashDelayRunnable parent;

    public SplashRedirectTask(SplashDelayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        SharedPreferences prefs1 = this.parent.parent.parent.activity.getSharedPreferences("is_firsttime", 0);
        SharedPreferences.Editor editor = prefs1.edit();
        int isFirst = prefs1.getInt("isfirst", 0);
        // Checked in order. An "aa" extra of 1 goes to acthome. Otherwise, isfirst 0 is set to 1
        // and goes to acthome. Otherwise, with a network, isfirst is set back to 0 and actstr
        // opens; without one, acthome opens. With a network, launches therefore alternate acthome,
        // actstr, acthome.
        if (this.parent.parent.parent.activity.getIntent().getIntExtra("aa", 0) == 1) {
            this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, acthome.class));
        } else if (isFirst == 0) {
            editor.putInt("isfirst", 1).apply();
            this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, acthome.class));
        } else if (NetworkUtils.isNetworkAvailable(this.parent.parent.parent.activity)) {
            editor.putInt("isfirst", 0).apply();
            this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, actstr.class));
        } else {
            this.parent.parent.parent.activity.startActivity(new Intent(this.parent.parent.parent.activity, acthome.class));
        }
        // Finishing takes the splash off the back stack in every branch.
        this.parent.parent.parent.activity.finish();
    }
}
