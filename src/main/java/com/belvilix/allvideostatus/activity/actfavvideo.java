package com.belvilix.allvideostatus.activity;

import a.b.h.a.C;
import a.b.h.a.c_2;
import a.b.i.a.n;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import app.anim.SubCategoryFragment;
import app.core.AdManager;
import app.listeners.FavVideoFinishClick;

import com.belvilix.allvideostatus.R;

/**
 * Screen that hosts a SubCategoryFragment in R.id.like_frag under a toolbar with a back arrow.
 */
public class actfavvideo extends n {



    public Toolbar toolbar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_video_act);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new FavVideoFinishClick(this));

        C transaction = e().a();
        SubCategoryFragment fragment = new SubCategoryFragment();

        // Add the fragment to the container and commit
        c_2 record = (c_2) transaction;
        // Added with a null tag, so it can only be found by its container id.
        record.a(R.id.like_frag, fragment, null, 2);
        record.a();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after the activity has handled back.
        AdManager.getInstance(actfavvideo.this).showInterstitialAd(actfavvideo.this);

    }
}
