package com.belvilix.allvideostatus.activity;

import a.b.i.a.n;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.core.AdManager;
import app.listeners.VidPlayerOrientationClick;
import app.listeners.VidPlayerStateListener;

import c.e.a.a.F;
import c.e.a.a.e_2;
import c.e.a.a.g_2;
import c.e.a.a.h.j;
import c.e.a.a.j.c_2;
import c.e.a.a.k.h_2;
import c.e.a.a.l.l;
import c.e.a.a.m.v;

import com.belvilix.allvideostatus.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class vidplayer extends n {

    public F player;
    public h_2 playerView;
    public String videoUrl;
    public String videoType;
    public ImageView fullScreenImage;
    public ProgressBar progressBar;
    public boolean fullScreen = false;

    public static ProgressBar getProgressBar(vidplayer activity) {
        return activity.progressBar;
    }

    public static boolean setFullScreen(vidplayer activity, boolean value) {
        activity.fullScreen = value;
        return value;
    }

    public static boolean isFullScreen(vidplayer activity) {
        return activity.fullScreen;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ViewPumpContextWrapper(newBase));
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialAd(this);
        if (player != null) {
            player.b.c(false);
            player.u();
            player.a();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_videoplyr);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("Video_url");
        videoType = intent.getStringExtra("video_type");
        fullScreenImage = findViewById(R.id.imageView_full_video_play);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progresbar_video_play);
        progressBar.setVisibility(View.VISIBLE);
        c_2 loadControl = new c_2();
        g_2 playerContext = new g_2(this);
        e_2 trackSelector = new e_2();
        player = new F(playerContext, loadControl, trackSelector, null);
        playerView.setPlayer(player);
        l dataSourceFactory = new l(this, v.a(this, getResources().getString(R.string.app_name)));
        Uri videouri = Uri.parse(videoUrl);
        c.e.a.a.e.c_2 extractorsFactory = new c.e.a.a.e.c_2();
        c.e.a.a.h.a_2 videoSource = new c.e.a.a.h.h_2(videouri, dataSourceFactory, extractorsFactory, -1, null, 1048576, null, null);

        // swap the player's current source for the new one
        j currentSource = player.o;
        if (currentSource != videoSource) {
            if (currentSource != null) {
                ((c.e.a.a.h.a_2) currentSource).a(player.j);
                player.j.e();
            }
            Handler handler = player.c_4;
            videoSource.b.a(handler, player.j);
            player.o = videoSource;
        }
        player.b.a(videoSource, true, true);
        player.b.c(true);

        player.b.a(new VidPlayerStateListener(this));

        if (!videoType.equals("Landscape")) {
            fullScreenImage.setVisibility(View.GONE);
        }
        fullScreenImage.setOnClickListener(new VidPlayerOrientationClick(this));

    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.b.c(false);
            player.u();
            player.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.b.c(false);
        }
        super.onPause();
    }

}
