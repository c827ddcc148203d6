/*
 * Shows saved short videos as a full-screen vertical list that snaps one row per page, and lets
 * the user like, download or share each one. The extra "ori" picks the list:
 * SubCategoryFragment.tiktokFavorites when it equals SubCategoryFragment.offset, otherwise
 * tiktokDownloads, and both the adapter's count and its binding read the same one. Row buttons get
 * listener objects that reach back into the activity through the static accessors. A download
 * passes through a network check and a storage-permission request. VideoDownloadTask then saves
 * the video to the external cache and shares it, using the chooser branch picked by targetApp.
 */
package com.belvilix.allvideostatus.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.listeners.FavDownloadCallback;
import app.listeners.DeleteFileClickListener;
import app.listeners.VideoPreparedListener;
import app.listeners.AdClickListener;
import app.listeners.FavWhatsappClick;
import app.listeners.FavAdGateListener;
import app.listeners.FavLikeClickListener;
import app.listeners.LikeClickListener2;
import app.listeners.ResetClickListener;
import app.data.DownloadStore;
import app.anim.SubCategoryFragment;
import app.model.ShareData;
import app.core.AdManager;
import app.core.AdPlacementIds;
import app.core.NetworkUtils;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.linearLayoutManagerWithSmoothScroller;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * Holds the state that the row listeners read and write through the static accessors below.
 * targetApp picks the share branch in VideoDownloadTask.onPostExecute, and the two pending flags
 * are cleared on every row bind.
 */
public class favtiktok extends AppCompatActivity {

    /**
     * Loaded in onCreate and released in onDestroy.
     */
    public NativeAd nativeAd;
    public RecyclerView recyclerView;
    public NetworkUtils networkHelper;
    public StatusAdapter adapter;
    public String targetApp;
    public boolean pendingDownload;
    public boolean pendingShare;
    /**
     * Copied from the "ori" intent extra; compared with SubCategoryFragment.offset to choose which
     * shared list backs the adapter.
     */
    public int orientation;
    public DownloadStore favorites;

    public favtiktok() {
        // result is unused
        Boolean.valueOf(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.tik_tok_status_activity);

        nativeAd = new NativeAd(this, AdPlacementIds.placementId);
        nativeAd.loadAd();

        networkHelper = new NetworkUtils(this);
        favorites = new DownloadStore(this);

        // A missing "ori" extra defaults to 0, which gives the favorites list only when
        // SubCategoryFragment.offset is also 0.
        orientation = getIntent().getIntExtra("ori", 0);
        recyclerView = findViewById(R.id.tiktok_status_rv);
        recyclerView.setLayoutManager(new linearLayoutManagerWithSmoothScroller(this));
        adapter = new StatusAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
        // The list is scrolled to the requested index before the snap helper is attached, so the
        // snap at the end aligns the row that is already showing.
        int pos = getIntent().getIntExtra("position", 0);
        recyclerView.scrollToPosition(pos);
        SnapHelper snapHelper = new PagerSnapHelper();
        // attach the snap helper to the list, detaching it from any previous one
        RecyclerView attachedView = snapHelper.mRecyclerView;
        // Attaching is skipped when the helper already belongs to this list, so listeners are
        // never registered twice.
        if (attachedView != recyclerView) {
            if (attachedView != null) {
                attachedView.removeOnScrollListener(snapHelper.mScrollListener);
                snapHelper.mRecyclerView.setOnFlingListener(null);
            }
            snapHelper.mRecyclerView = recyclerView;
            RecyclerView newView = snapHelper.mRecyclerView;
            if (newView != null) {
                // A list can have only one fling listener, so attaching fails with
                // IllegalStateException if another one is already set.
                if (newView.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snapHelper.mRecyclerView.addOnScrollListener(snapHelper.mScrollListener);
                // With the helper as fling listener, each fling settles on a single page. The
                // decelerating Scroller computes how far a fling would travel.
                snapHelper.mRecyclerView.setOnFlingListener(snapHelper);
                snapHelper.mGravityScroller = new Scroller(snapHelper.mRecyclerView.getContext(), new DecelerateInterpolator());
                // Aligns the currently visible row at once, without waiting for the first scroll.
                snapHelper.snapToTargetExistingView();
            }
        }

    }

    /**
     * Static accessors let the listener classes reach activity state. getFavoriteStore and
     * getFavorites return the same store; downloadVideo and startDownloadAt both call
     * startDownload; askStoragePermission and requestStoragePermissionFor both call
     * requestStoragePermission.
     */
    public static DownloadStore getFavoriteStore(favtiktok activity) {
        return activity.favorites;
    }

    public static DownloadStore getFavorites(favtiktok a) { return a.favorites; }
    public static void startDownloadAt(favtiktok a, int i) { a.startDownload(i); }
    public static void requestStoragePermissionFor(favtiktok a, PermissionListener c) { a.requestStoragePermission(c); }
    public static void callSuperOnBackPressed(favtiktok a) { a.callSuperBackPressed(); }

    /**
     * Each setter below stores the value and returns it unchanged.
     */
    public static String setTargetApp(favtiktok activity, String app) {
        activity.targetApp = app;
        return app;
    }

    public static void downloadVideo(favtiktok activity, int position) {
        activity.startDownload(position);
    }

    public static void askStoragePermission(favtiktok activity, PermissionListener listener) {
        activity.requestStoragePermission(listener);
    }

    public static boolean setPendingDownload(favtiktok activity, boolean value) {
        activity.pendingDownload = value;
        return value;
    }

    public static String getTargetApp(favtiktok activity) {
        return activity.targetApp;
    }

    public static boolean setPendingShare(favtiktok activity, boolean value) {
        activity.pendingShare = value;
        return value;
    }

    public static NetworkUtils getNetworkHelper(favtiktok activity) {
        return activity.networkHelper;
    }

    public static boolean isPendingDownload(favtiktok activity) {
        return activity.pendingDownload;
    }

    public static boolean isPendingShare(favtiktok activity) {
        return activity.pendingShare;
    }

    // leaves the screen without showing the interstitial ad
    public static void finishWithoutAd(favtiktok activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate stopped before the ad was made.
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity first, and the interstitial is requested afterwards.
        // finishWithoutAd and callSuperOnBackPressed reach only the base call and show no ad.
        super.onBackPressed();
        AdManager.getInstance(favtiktok.this).showInterstitialAd(favtiktok.this);
    }

    public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Both fields point to the enclosing activity. Each listener is built with the adapter as
         * this, which gives it a path back to the activity.
         */
        public favtiktok activity = favtiktok.this, outer = activity;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Each row owns a VideoView that starts playing when bound. Turning off recycling
            // keeps a holder, and its playing video, from being reused for a different position.
            holder.setIsRecyclable(false);

            final StatusViewHolder holderInstance = (StatusViewHolder) holder;
            final List<ShareData> list;
            // This choice must match getItemCount, or position could index past the end of the
            // list that is read.
            if (orientation == SubCategoryFragment.offset) {
                list = SubCategoryFragment.tiktokFavorites;
            } else {
                list = SubCategoryFragment.tiktokDownloads;
            }

            // Only the not-liked icon is set here; a liked row keeps whatever icon the inflated
            // layout gives it.
            if (!favorites.isFavorite(list.get(position).title)) {
                holderInstance.favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.like2_tiktok));
            }

            holderInstance.likeAnimation.setVisibility(View.GONE);

            holderInstance.progressBar.setVisibility(View.VISIBLE);
            // Forcing the frame to MATCH_PARENT in both directions makes every row fill the list,
            // so one snapped page shows exactly one video.
            FrameLayout.LayoutParams params
                    = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holderInstance.mainFrameLayout.setLayoutParams(params);
            holderInstance.mainLayout.setVisibility(View.VISIBLE);
            // Rows in this screen always show content, so the ad area is hidden on every bind.
            holderInstance.adLayout.setVisibility(View.GONE);

            // The item's path field fills the title, format fills the user line, url feeds the
            // thumbnail image, and thumbnail is the video source.
            holderInstance.titleText.setText(list.get(position).path);
            holderInstance.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holderInstance.titleText.setSingleLine(true);
            // A limit of -1 repeats the marquee forever; setSelected(true) below is what makes a
            // single-line marquee actually scroll.
            holderInstance.titleText.setMarqueeRepeatLimit(-1);
            holderInstance.titleText.setSelected(true);
            holderInstance.titleText.setHorizontalFadingEdgeEnabled(true);
            holderInstance.titleText.setFadingEdgeLength(5);
            holderInstance.userNameText.setText("  # " + list.get(position).format);

            Glide.with(favtiktok.this).load(list.get(position).url).into(holderInstance.thumbnailView);

            holderInstance.videoView.setVideoPath(list.get(position).thumbnail);

            // Playback is requested as soon as the path is set; VideoView begins once preparation
            // finishes. Until then the thumbnail and progress bar stay visible, and the prepared
            // listener is given the holder.
            holderInstance.videoView.start();
            holderInstance.thumbnailView.setVisibility(View.VISIBLE);
            holderInstance.playButton.setVisibility(View.GONE);
            holderInstance.videoView.setOnPreparedListener(new VideoPreparedListener(this, holderInstance));

            // Each listener captures this row's position, and all but the download one also
            // capture the chosen list, so a button acts on the item it was bound with.
            holderInstance.downloadButton.setOnClickListener(new AdClickListener(this, holderInstance, position));
            holderInstance.whatsappButton.setOnClickListener(new FavWhatsappClick(this, holderInstance, list, position));
            holderInstance.shareButton.setOnClickListener(new FavAdGateListener(this, holderInstance, list, position));
            holderInstance.favoriteButton.setOnClickListener(new FavLikeClickListener(this, list, position, holderInstance));
            // Any bind, including one caused by scrolling to a new page, clears a pending download
            // or share that an earlier row set.
            pendingDownload = false;
            pendingShare = false;
            holderInstance.mainLayout.setOnClickListener(new LikeClickListener2(this, list, position, holderInstance));
            holderInstance.backButton.setOnClickListener(new ResetClickListener(this));
        }

        @Override
        public int getItemCount() {
            List<ShareData> list;
            if (orientation == SubCategoryFragment.offset) {
                list = SubCategoryFragment.tiktokFavorites;
            } else {
                list = SubCategoryFragment.tiktokDownloads;
            }
            // The count is read from the shared list every time, so the list must not shrink
            // between this call and binding.
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false is required here, because RecyclerView attaches
            // the row view itself.
            View view = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout, parent, false);
            return new StatusViewHolder(view);
        }

        /**
         * Looks up each row's views once, so binding does no further findViewById calls.
         */
        public class StatusViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView userNameText;
            public VideoView videoView;
            public ImageView thumbnailView;
            public ImageView playButton;
            public FrameLayout whatsappButton;
            public ImageView downloadButton;
            public ImageView shareButton;
            public ImageView backButton;
            public ImageView likeAnimation;
            public ProgressBar progressBar;
            public FrameLayout mainFrameLayout;
            public LinearLayout adLayout;
            public RelativeLayout mainLayout;
            public ImageView favoriteButton;

            public StatusViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.vidio_title);
                likeAnimation = itemView.findViewById(R.id.like_animation);
                mainLayout = itemView.findViewById(R.id.main_layout);
                playButton = itemView.findViewById(R.id.play_button);
                videoView = itemView.findViewById(R.id.video_view);
                thumbnailView = itemView.findViewById(R.id.vidio_thumb);
                userNameText = itemView.findViewById(R.id.user_name);
                NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
                adLayout = itemView.findViewById(R.id.ad);
                mainFrameLayout = itemView.findViewById(R.id.main_fram_layout);
                downloadButton = itemView.findViewById(R.id.download_icone);
                favoriteButton = itemView.findViewById(R.id.facrouite_icone);
                shareButton = itemView.findViewById(R.id.share_icone);
                progressBar = itemView.findViewById(R.id.progress);
                whatsappButton = itemView.findViewById(R.id.titok_whatsapp);
                backButton = itemView.findViewById(R.id.back_button);
                ImageView menuButton = itemView.findViewById(R.id.more_button);
            }
        }
    }

    /**
     * TedPermission shows the system prompt when storage permission is missing and reports the
     * result to onGrant. It calls the listener without prompting when the permission is already
     * held.
     */
    public final void requestStoragePermission(PermissionListener onGrant) {
        TedPermission.Builder builder = new TedPermission.Builder(this);
        builder.listener = onGrant;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().check();
    }

    /**
     * Downloads one video on a worker thread and then shares it from the UI thread. The dialog is
     * made in onPreExecute, fed progress in doInBackground, and dismissed in onPostExecute.
     * outputFile carries the result from the worker back to the UI step.
     */
    public class VideoDownloadTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;
        public String videoDirPath;
        public File outputFile;

        // the argument is not used
        public VideoDownloadTask(FavDownloadCallback callback) {
        }

        /**
         * Static getters that let the cancel listener reach the task's dialog and file.
         */
        public static ProgressDialog getProgressDialog(VideoDownloadTask task) {
            return task.progressDialog;
        }

        public static File getOutputFile(VideoDownloadTask task) {
            return task.outputFile;
        }

        @Override
        public void onPreExecute() {
            // The maximum of 100 matches the percentage computed in the copy loop. Since the
            // dialog cannot be cancelled, only the negative button closes it early.
            progressDialog = new ProgressDialog(favtiktok.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            // The cancel button gets the task itself, so its listener can reach the dialog and
            // output file through the getters above.
            progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel_dialog), new DeleteFileClickListener(this));
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            try {
                URL videoUrl = new URL(f_url[0]);
                String videoId = f_url[1];
                // getExternalCacheDir can return null when shared storage is unavailable. That
                // failure also falls into the catch, and no share is made.
                videoDirPath = getExternalCacheDir().getAbsolutePath();

                // The file name is built from the id, so the same video maps to the same cache
                // file. For example, id "42" gives file42.mp4. An existing file is reused and not
                // downloaded again; the download goes to a ".part" file, renamed only once
                // complete, so that file is never partial.
                String filename = "file" + videoId + ".mp4";
                outputFile = new File(videoDirPath, filename);
                if (!outputFile.exists()) {
                    File partFile = new File(outputFile + ".part");
                    URLConnection connection = videoUrl.openConnection();
                    // Asking for identity encoding keeps the body uncompressed, so the reported
                    // content length matches the bytes read. Both the percentage and the
                    // completeness check depend on that.
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.connect();
                    int fileLength = connection.getContentLength();

                    try (BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream(), 8192);
                         FileOutputStream outputStream = new FileOutputStream(partFile)) {

                        // Copies in 1 KB chunks and updates progress after every chunk.
                        byte data[] = new byte[1024];
                        long total = 0;
                        int count;
                        while ((count = inputStream.read(data)) != -1) {
                            total += count;
                            // total is a long, so total * 100 does not overflow for large files.
                            // For example, 512,000 of 1,024,000 bytes gives 51,200,000 / 1,024,000
                            // = 50.
                            int val = (int) ((total * 100) / fileLength);
                            progressDialog.setProgress(val);
                            outputStream.write(data, 0, count);
                        }

                        outputStream.flush();
                        // Stopping before the declared length counts as a failure, so a short body
                        // never gets renamed into the final name.
                        if (total < fileLength) throw new IOException("download cut short");
                    }
                    // Only a completed part file is renamed, and a failed rename also goes to the
                    // catch.
                    if (!partFile.renameTo(outputFile)) throw new IOException("cannot keep " + outputFile);
                }
                return outputFile.toString();
            } catch (Exception e) {
                // A failed download leaves no file behind, and null makes onPostExecute show an
                // error instead of sharing.
                if (outputFile != null) new File(outputFile + ".part").delete();
            }
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            // The dialog is closed first, whatever the outcome.
            progressDialog.dismiss();
            if (file_url == null) {
                showToast(R.drawable.tv_background, R.string.somthing_wrong);
                return;
            }
            String appPackageName = getPackageName();
            Uri shareTo;
            Intent storyIntent;
            // targetApp must be set before the task finishes. "whatsapp" limits the intent to that
            // package; any other value leaves the choice to the user.
            switch (targetApp) {
                case "whatsapp":
                    File file = new File(outputFile.toString());
                    // The authority string must match a FileProvider declared for this package,
                    // and the file must lie in a path it exposes. Otherwise getUriForFile throws
                    // IllegalArgumentException.
                    shareTo = FileProvider.getUriForFile(favtiktok.this,
                            getPackageName() + ".fileprovider",
                            file);
                    storyIntent = new Intent("android.intent.action.SEND");
                    storyIntent.setType("video/*");
                    storyIntent.setPackage("com.whatsapp");
                    break;
                default:
                    File sharefile = new File(outputFile.toString());
                    shareTo = FileProvider.getUriForFile(favtiktok.this,
                            getPackageName() + ".fileprovider", sharefile);
                    storyIntent = new Intent(Intent.ACTION_SEND);
                    storyIntent.setType("video/*");
            }
            storyIntent.putExtra(Intent.EXTRA_STREAM, shareTo);
            // Adds promotional text with a store link built from this app's own package name, so
            // the link follows the installed package.
            storyIntent.putExtra(Intent.EXTRA_TEXT, "\n*"
                    + getApplicationContext().getResources().getString(R.string.share_app_name)
                    + "*\n\n🔥 1,00,000+ FullScreen Status"
                    + "\n🔥  All New Best Categories"
                    + "\n🔥 Download & Share On Social Media"
                    + "\n🔥 Landscape & Portrait Status"
                    + "\n🔥 All Language Status Available"
                    + "\n\n*Download Now From This Link*"
                    + "\n👇    👇    👇   👇"
                    + "\nhttps://play.google.com/store/apps/details?id=" + appPackageName + "");

            try {
                // The chooser lists the apps that accept the intent. When none can handle it, the
                // exception below shows a plain toast instead of crashing.
                startActivity(Intent.createChooser(storyIntent, "Share via"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(favtiktok.this,
                        " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a custom toast from a background drawable and a string resource id. The second
     * setDuration call overrides the first, so the toast shows for LENGTH_SHORT.
     */
    public void showToast(int background, int id) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView txtview = new TextView(this);
        txtview.setTextColor(Color.parseColor("#ffffff"));
        txtview.setText(getResources().getString(id));
        txtview.setTextSize(15);
        txtview.setPadding(35, 25, 35, 25);
        txtview.setBackgroundResource(background);
        txtview.setTypeface(null, Typeface.BOLD);
        toast.setView(txtview);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * True only when the package manager gives a launch intent for com.whatsapp, which requires
     * that package to be installed with a launcher entry.
     */
    public boolean isWhatsAppInstalled(Activity activity) {
        Intent whatsAppIntent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        return (whatsAppIntent != null);
    }

    /**
     * With no network, shows the internet message. With a network but downloads not allowed, shows
     * the download-later message. Only when both hold does it ask for storage permission, passing
     * a callback that carries the position.
     */
    public final void startDownload(int position) {
        int msg;
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (NetworkUtils.downloadAllowed) {
                requestStoragePermission(new FavDownloadCallback(this, position));
                return;
            }
            msg = R.string.download_later;
        } else msg = R.string.internet_connection;
        showToast(R.drawable.tv_background, msg);
    }

    /**
     * Runs the base back handling alone, skipping this class's override and the interstitial it
     * shows.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
