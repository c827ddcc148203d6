/*
 * Splash screen activity: onCreate binds the logo, shadow and four loader image views, sends a
 * POST to the ad URL string resource through the app-wide Volley queue, and registers a layout
 * listener on the logo. The listener and both response handlers receive this activity, so they can
 * reach its public fields. playIntroAnimation scales and fades the logo in over 600 ms, then runs
 * SplashAnimationRunner.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.listeners.JsonResponseListener;
import app.listeners.MeasureLayoutListener;
import app.listeners.PackageNameRequest2;
import app.listeners.SplashAnimationRunner;
import app.listeners.VolleyErrorListener;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

public class actsplsh extends AppCompatActivity {

    public static String appTag;
    public ImageView imgLoader1;
    public ImageView imgLoader2;
    public ImageView imgLoader3;
    public ImageView imgLoader4;
    public ImageView imgLogo;
    public ImageView imgShadow;
    public int imgLoaderAnim = 0;
    public int aniInc = 1;
    /**
     * Starts false and is not changed in this class.
     */
    public boolean startLayoutComplete = false;

    public actsplsh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_splash);
        this.imgLogo = (ImageView)this.findViewById(R.id.imgMain);
        this.imgLoader1 = (ImageView)this.findViewById(R.id.right1);
        this.imgLoader2 = (ImageView)this.findViewById(R.id.right2);
        this.imgLoader3 = (ImageView)this.findViewById(R.id.left1);
        this.imgLoader4 = (ImageView)this.findViewById(R.id.left2);
        this.imgShadow = (ImageView)this.findViewById(R.id.imgShadow);

        loadAds();

        // Registered after the views are bound, so the listener fires once the logo has been laid
        // out and its size is known.
        this.imgLogo.getViewTreeObserver().addOnGlobalLayoutListener(new MeasureLayoutListener(this));
    }

    public void loadAds(){
        // Both the success and error listeners get this activity, so either outcome can act on it.
        PackageNameRequest2 jsObjRequest = new PackageNameRequest2(actsplsh.this, Request.Method.POST, getResources().getString(R.string.url_ads), new JsonResponseListener(actsplsh.this), new VolleyErrorListener(actsplsh.this));

        app.getInstance().addToRequestQueue(jsObjRequest);
    }

    public void playIntroAnimation() {
        // Scale and alpha are zeroed before the view becomes visible, so the logo never flashes at
        // full size.
        this.imgLogo.setScaleY(0.0F);
        this.imgLogo.setScaleX(0.0F);
        this.imgLogo.setAlpha(0.0F);
        this.imgLogo.setVisibility(View.VISIBLE);
        this.imgLogo.animate().scaleY(1.0F).scaleX(1.0F).alpha(1.0F).setDuration(600L).withEndAction(new SplashAnimationRunner(this)).start();
    }
}
