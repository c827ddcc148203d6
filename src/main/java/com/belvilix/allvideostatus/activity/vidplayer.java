/*
 * Plays one video from a URL passed in the launching Intent with ExoPlayer, keeping the screen on
 * while the activity is shown. onCreate reads the extras and builds the player and an
 * extractor-based media source. It then attaches the source to the player, starts playback, and
 * hands the activity to a state listener and to a click listener on the full-screen button. The
 * player is paused in onPause and is stopped and released on back press and on destroy. The
 * progress bar and the fullScreen flag are exposed through static accessors that take the activity
 * instance.
 */
package com.belvilix.allvideostatus.activity;

import android.support.v7.app.AppCompatActivity;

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

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.belvilix.allvideostatus.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class vidplayer extends AppCompatActivity {

    /**
     * Null until onCreate builds it; the lifecycle methods below check for null before touching
     * it.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public String videoUrl;
    public String videoType;
    public ImageView fullScreenImage;
    public ProgressBar progressBar;
    /**
     * Starts false; setFullScreen is the shown way to change it.
     */
    public boolean fullScreen = false;

    /**
     * These static accessors let any code holding the activity read the progress bar and read or
     * write fullScreen; setFullScreen returns the value it stored so it can be used inline.
     */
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

    /**
     * Wraps the base context with ViewPump so view inflation in this activity goes through it
     * before any layout is set.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ViewPumpContextWrapper(newBase));
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the player is torn down and before
        // super.onBackPressed finishes the activity.
        AdManager.getInstance(this).showInterstitialAd(this);
        // Pausing, then stopping, then releasing frees the decoders and network loading; after
        // release this player instance cannot be prepared again.
        if (player != null) {
            player.player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_videoplyr);
        // Keeps the display awake while this window is visible, so the screen timeout does not
        // interrupt playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        // Both extras are required: Uri.parse below and videoType.equals at the end throw
        // NullPointerException if either is missing.
        videoUrl = intent.getStringExtra("Video_url");
        videoType = intent.getStringExtra("video_type");
        fullScreenImage = findViewById(R.id.imageView_full_video_play);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progresbar_video_play);
        // Made visible before any loading starts; getProgressBar gives other code access to it.
        progressBar.setVisibility(View.VISIBLE);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The player is assembled from the default track selection, renderers and buffering
        // policy, and playerView shows its output and controls.
        player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl, null);
        playerView.setPlayer(player);
        // The data source sends a user agent built from the app_name string.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)));
        Uri videouri = Uri.parse(videoUrl);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Extractor-based source for a single progressive file at videouri.
        BaseMediaSource videoSource = new ExtractorMediaSource(videouri, dataSourceFactory, extractorsFactory, -1, null, 1048576, null, null);

        // swap the player's current source for the new one
        MediaSource currentSource = player.mediaSource;
        // videoSource was just constructed, so this reference check always passes here. The inner
        // branch detaches the analytics collector from any earlier source and resets it, so that
        // source's events do not mix with the new one.
        if (currentSource != videoSource) {
            if (currentSource != null) {
                ((BaseMediaSource) currentSource).removeEventListener(player.analyticsCollector);
                player.analyticsCollector.resetForNewMediaSource();
            }
            Handler handler = player.eventHandler;
            // Registers the collector on the new source, with callbacks posted through the
            // player's event handler, and then records the source as the player's current one.
            videoSource.eventDispatcher.addEventListener(handler, player.analyticsCollector);
            player.mediaSource = videoSource;
        }
        // With both flags true, prepare resets position and state, so playback starts from the
        // beginning. setPlayWhenReady(true) then plays as soon as enough is buffered.
        player.player.prepare(videoSource, true, true);
        player.player.setPlayWhenReady(true);

        player.player.addListener(new VidPlayerStateListener(this));

        // The comparison is exact and case-sensitive: any value other than "Landscape" hides the
        // full-screen button, though its click listener is still attached.
        if (!videoType.equals("Landscape")) {
            fullScreenImage.setVisibility(View.GONE);
        }
        fullScreenImage.setOnClickListener(new VidPlayerOrientationClick(this));

    }

    @Override
    public void onDestroy() {
        // Runs on every destruction of the activity, including ones not started by the back
        // button.
        if (player != null) {
            player.player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses; the player keeps its media and position, so playback can continue from the
        // same point.
        if (player != null) {
            player.player.setPlayWhenReady(false);
        }
        super.onPause();
    }

}
