/*
 * Hosts SubCategoryFragment in the like_frag container below a toolbar whose back arrow uses
 * FavVideoFinishClick, and shows an AdManager interstitial after the default back handling.
 */
package com.belvilix.allvideostatus.activity;

import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import app.anim.SubCategoryFragment;
import app.core.AdManager;
import app.listeners.FavVideoFinishClick;

import com.belvilix.allvideostatus.R;

public class actfavvideo extends AppCompatActivity {



    public Toolbar toolbar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_video_act);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new FavVideoFinishClick(this));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SubCategoryFragment fragment = new SubCategoryFragment();

        // Op 2 replaces whatever the container holds with the fragment; then commit
        BackStackRecord record = (BackStackRecord) transaction;
        // The cast assumes the support library's transaction is a BackStackRecord; no tag is given
        // and nothing is added to the back stack.
        record.doAddOp(R.id.like_frag, fragment, null, 2);
        record.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance(actfavvideo.this).showInterstitialAd(actfavvideo.this);

    }
}
