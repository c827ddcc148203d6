/*
 * Shows a full-screen, vertically paged list of category videos taken from one of two shared lists
 * in actcatvideo (portrait or landscape, chosen by the "ori" extra), with ad rows mixed in. The
 * inner adapter picks a video row or an ad row from each entry's size field, and it requests the
 * next page when binding reaches five entries from the end. Ad rows show either a loaded
 * com.facebook.ads native ad or a house ad from acthome.items, which is rotated through the static
 * currentAdIndex. A download runs a network check, then a storage permission request, then
 * DownloadDialogHolder, which caches the video and opens a share chooser. Static accessors take
 * the activity as an argument and expose its fields and actions to callers.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.BlurTransformation;
import app.listeners.CatTikTokRefreshClick;
import app.listeners.CategoryStoreLinkListener;
import app.listeners.CategoryPlayLinkListener;
import app.listeners.CategoryMarketLinkListener;
import app.listeners.CategoryAppLinkListener;
import app.listeners.CategoryWebLinkListener;
import app.listeners.AppListParser;
import app.listeners.SilentErrorListener;
import app.listeners.PackageNameRequest;
import app.listeners.VideoPageParser;
import app.listeners.SilentVolleyErrorListener;
import app.listeners.EmptyHeadersRequest;
import app.listeners.DownloadPermissionCallback;
import app.listeners.CattiktokAdListener;
import app.listeners.ShowViewRunnable;
import app.listeners.PrivacyPolicyClick;
import app.listeners.CattiktokPlayStoreClick1;
import app.listeners.CattiktokPlayStoreClick2;
import app.listeners.DownloadCancelListener;
import app.listeners.VideoPreparedListener2;
import app.listeners.InterstitialShowClickListener;
import app.listeners.DownloadClickListener;
import app.listeners.ShareClickListener;
import app.listeners.LikeClickListener3;
import app.listeners.VideoLikeClickListener;
import app.data.DownloadStore;
import app.model.ShareData;
import app.core.AdManager;
import app.core.UrlBuilder;
import app.core.AdPlacementIds;
import app.core.NetworkUtils;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;
import com.belvilix.allvideostatus.utils.linearLayoutManagerWithSmoothScroller;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class cattiktok extends AppCompatActivity {
    /**
     * Static, so house-ad rotation carries over between instances of this screen; bindAdView reads
     * it as an index into acthome.items and advances it by one for each ad it shows.
     */
    public static int currentAdIndex = 0;
    public RecyclerView recyclerView;
    public NetworkUtils networkUtils;
    public DownloadStore downloadStore;
    /**
     * Read from the "ori" extra, defaulting to 0. The adapter compares it with
     * actcatvideo.portraitTab to pick its list, and loadVideoPage treats 0 as portrait.
     */
    public int origin;
    /**
     * Set to true before a page request, so binding the trigger row again does not queue a second
     * request for the same page.
     */
    public Boolean loadingMore = false;
    public CatTiktokHolder adapter;
    /**
     * Read by DownloadDialogHolder.onPostExecute. The value "whatsapp" restricts the share intent
     * to that one package; any other value leaves the chooser open to every app that accepts
     * video.
     */
    public String shareTarget;
    public boolean videoPlaying;
    /**
     * The preloaded native ad. loadAd uses it once it has loaded and puts a fresh instance in its
     * place; onDestroy releases whatever instance is held at the end.
     */
    public com.facebook.ads.NativeAd nativeAd;

    /**
     * Cleared on each video-row bind and exposed through isTapPending, setTapPending and
     * setAdsLoading.
     */
    public boolean adLoading;

    /**
     * Static accessors that take the activity explicitly. Several are aliases: setShareTarget and
     * setShareApp both write shareTarget, and the three NetworkUtils getters return the same
     * instance.
     */
    public static void setShareTarget(cattiktok a, String target) { a.shareTarget = target; }
    public static void setShareApp(cattiktok a, String target) { a.shareTarget = target; }
    public static void showVideo(cattiktok a, int position) { a.checkAndDownload(position); }
    /**
     * Leaves the screen through backWithoutAd, so no interstitial is shown, unlike the path
     * through onBackPressed.
     */
    public static void refreshList(cattiktok a) { a.backWithoutAd(); }
    /**
     * Calls the superclass handler directly and skips the interstitial request in onBackPressed.
     */
    public void backWithoutAd() { super.onBackPressed(); }
    public static void requestStoragePermission(cattiktok a, PermissionListener callback) { a.requestStoragePermission(callback); }
    public static void requestPermission(cattiktok a, PermissionListener callback) { a.requestStoragePermission(callback); }
    public static DownloadStore getFavoritesStore(cattiktok a) { return a.downloadStore; }
    public static DownloadStore getLikeDatabase(cattiktok a) { return a.downloadStore; }
    public static NetworkUtils getNetworkHelper(cattiktok a) { return a.networkUtils; }
    public static NetworkUtils getLikeSender(cattiktok a) { return a.networkUtils; }
    public static NetworkUtils getDownloadHelper(cattiktok a) { return a.networkUtils; }
    public static NativeAd getNativeAd(cattiktok a) { return a.nativeAd; }
    public static void setNativeAd(cattiktok a, NativeAd ad) { a.nativeAd = ad; }
    /**
     * bindNativeAd fills a row from a network ad, while handleAdError falls back to a house ad
     * through bindAdView.
     */
    public static void bindNativeAd(cattiktok a, NativeAd ad, CattiktokAdHolder holder) { a.registerNativeAd(ad, holder); }
    public static void handleAdError(cattiktok a, CattiktokAdHolder holder) { a.bindAdView(holder); }
    public static boolean isTapPending(cattiktok a) { return a.adLoading; }
    public static void setTapPending(cattiktok a, boolean pending) { a.adLoading = pending; }
    public static void setAdsLoading(cattiktok a, boolean pending) { a.adLoading = pending; }
    /**
     * Takes a background drawable id and a string resource id, in that order.
     */
    public void showMessage(int shape, int message) { showToast(shape, message); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tik_tok_status_activity);
        // Starts loading a native ad at once, so loadAd may find it ready when the first ad row
        // binds.
        nativeAd = new com.facebook.ads.NativeAd(this, AdPlacementIds.placementId);
        nativeAd.loadAd();
        networkUtils = new NetworkUtils(this);
        downloadStore = new DownloadStore(this);
        origin = getIntent().getIntExtra("ori", 0);

        recyclerView = findViewById(R.id.tiktok_status_rv);
        recyclerView.setLayoutManager(new linearLayoutManagerWithSmoothScroller(cattiktok.this));
        adapter = new CatTiktokHolder();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
        // Opens at the index passed in the "position" extra, or at 0 if the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        recyclerView.scrollToPosition(position);
        SnapHelper snapHelper;

        // Makes each fling settle on exactly one full-screen item, which gives the paged feel.
        snapHelper = new PagerSnapHelper();

        // attach the snap helper to the list
        RecyclerView target = this.recyclerView;
        // Does what SnapHelper.attachToRecyclerView does: detaches from any earlier list, rejects
        // a list that already has a fling listener, registers the scroll and fling listeners,
        // creates the decelerating scroller and aligns to the nearest view.
        RecyclerView attached = snapHelper.mRecyclerView;
        if (attached != target) {
            if (attached != null) {
                attached.removeOnScrollListener(snapHelper.mScrollListener);
                snapHelper.mRecyclerView.setOnFlingListener(null);
            }
            snapHelper.mRecyclerView = target;
            RecyclerView newTarget = snapHelper.mRecyclerView;
            if (newTarget != null) {
                if (newTarget.getOnFlingListener() != null) {
                    // A RecyclerView holds only one OnFlingListener, so attaching here would
                    // silently replace a listener that is already set.
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snapHelper.mRecyclerView.addOnScrollListener(snapHelper.mScrollListener);
                snapHelper.mRecyclerView.setOnFlingListener(snapHelper);
                snapHelper.mGravityScroller = new Scroller(snapHelper.mRecyclerView.getContext(), new DecelerateInterpolator());
                // Aligns the item that is already on screen now, so the start position is snapped
                // before any scroll happens.
                snapHelper.snapToTargetExistingView();
            }
        }
    }

    /**
     * Fills an ad row with a house ad instead of a network ad. When acthome.items is empty, it
     * only requests the list through fetchAdConfig and leaves the row as it is.
     */
    public final void bindAdView(CattiktokAdHolder viewHolder) {

        if (acthome.items.size() == 0) {
            fetchAdConfig();

        } else {

            getSharedPreferences("myad_pref", MODE_PRIVATE);

            // Inflates with nativeLayout as the parent for layout params only. The view is then
            // added to adContainer after that container is cleared, so a rebound row holds a
            // single ad view.
            final RelativeLayout adHolder = (RelativeLayout) LayoutInflater.from(cattiktok.this).inflate(R.layout.native_layout_tiktok, viewHolder.nativeLayout, false);
            viewHolder.adContainer.removeAllViews();
            viewHolder.adContainer.addView(adHolder);

            ImageView adChoicesContainer = adHolder.findViewById(R.id.ad_choices_container);
            adChoicesContainer.setOnClickListener(new PrivacyPolicyClick(this));

            ImageView nativeAdIcon = adHolder.findViewById(R.id.native_ad_icon);
            try {

                // Example: with 3 items and currentAdIndex at 3, get(3) throws
                // IndexOutOfBoundsException, the catch resets the index to 0, and item 0 is shown.
                Glide.with(cattiktok.this).load(acthome.items.get(currentAdIndex).thumbnail).placeholder(R.drawable.place_holder).into(nativeAdIcon);
            } catch (Exception e) {
                // index ran past the list, start again from the first entry
                currentAdIndex = 0;
                Glide.with(cattiktok.this).load(acthome.items.get(currentAdIndex).thumbnail).placeholder(R.drawable.place_holder).into(nativeAdIcon);
            }
            TextView nativeAdTitle = (TextView) adHolder.findViewById(R.id.native_ad_title);
            // The reads that follow use currentAdIndex after any reset. The fields map as:
            // thumbnail to icon, title to title, format to main image and blurred backdrop, path
            // to body, and url to the underlined line.
            nativeAdTitle.setText(acthome.items.get(currentAdIndex).title);
            ImageView blure_img = adHolder.findViewById(R.id.blure_img);

            ImageView nativeAdMedia = adHolder.findViewById(R.id.img);
            RequestCreator imageRequest = Picasso.with(cattiktok.this).load(acthome.items.get(currentAdIndex).format);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.error(R.drawable.imgdflt);
            imageRequest.into(nativeAdMedia, null);
            RequestCreator blurRequest = Picasso.with(cattiktok.this).load(acthome.items.get(currentAdIndex).format);
            blurRequest.placeholder(R.drawable.imgdflt);
            blurRequest.error(R.drawable.imgdflt);
            // Blurs the same image with radius 20 to make the backdrop behind the main image.
            blurRequest.data.transform(new BlurTransformation(cattiktok.this, 20));
            blurRequest.into(blure_img, null);
            TextView nativeAdBody = (TextView) adHolder.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(acthome.items.get(currentAdIndex).path);
            TextView nativeAdSocialContext = (TextView) adHolder.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext.setPaintFlags(nativeAdSocialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            nativeAdSocialContext.setText(acthome.items.get(currentAdIndex).url);
            TextView nativeAdSponsoredLabel = (TextView) adHolder.findViewById(R.id.native_ad_sponsored_label);
            nativeAdSponsoredLabel.setText(getResources().getString(R.string.Sponsored));
            Button nativeAdCallToAction = (Button) adHolder.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(getResources().getString(R.string.INSTALL));

            // Copied before the increment at the end, so every click listener opens the entry that
            // is shown rather than the next one.
            int adIndex = currentAdIndex;

            nativeAdIcon.setOnClickListener(new CattiktokPlayStoreClick1(this, adIndex));

            nativeAdTitle.setOnClickListener(new CattiktokPlayStoreClick2(this, adIndex));

            blure_img.setOnClickListener(new CategoryStoreLinkListener(this, adIndex));

            nativeAdMedia.setOnClickListener(new CategoryPlayLinkListener(this, adIndex));

            nativeAdBody.setOnClickListener(new CategoryMarketLinkListener(this, adIndex));

            nativeAdSponsoredLabel.setOnClickListener(new CategoryAppLinkListener(this, adIndex));

            nativeAdCallToAction.setOnClickListener(new CategoryWebLinkListener(this, adIndex));

            // Moves the next ad row on to the next house ad. Once the index passes the end, the
            // catch above wraps it back to 0.
            currentAdIndex++;
        }
    }

    public final void requestStoragePermission(PermissionListener callback) {
        // TedPermission checks WRITE_EXTERNAL_STORAGE and reports the result to callback. The
        // listener is set as a builder field, not through a setter.
        TedPermission.Builder builder = new TedPermission.Builder(this);
        builder.listener = callback;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().check();
    }

    /**
     * Builds the URL for the current page of the portrait list (origin 0) or the landscape list
     * with the "latest" option. It posts the request through the app's shared Volley queue, and
     * VideoPageParser receives the response along with origin.
     */
    public final void loadVideoPage(int attempts, final int origin) {
        String url;
        UrlBuilder urlBuilder = new UrlBuilder();
        if (origin == 0) {
            // Concatenating with "" turns the page number into the string that the builder
            // expects.
            url = urlBuilder.buildPortraitUrl(actcatvideo.portraitPage + "", "latest");
        } else {
            url = urlBuilder.buildLandscapeUrl(actcatvideo.landscapePage + "", "latest");
        }
        EmptyHeadersRequest jsonObjectRequest =
                new EmptyHeadersRequest(this, Request.Method.POST, url, new VideoPageParser(this, origin), new SilentVolleyErrorListener(this));
        app.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Fills the network-ad row from a loaded NativeAd. unregisterView first clears any earlier
     * view registration of the same ad, so registering again does not leave a stale one behind.
     */
    public final void registerNativeAd(com.facebook.ads.NativeAd ad, CattiktokAdHolder view) {
        if (ad != null) {
            ad.unregisterView();
        }
        // Fades nativeLayout in over 700 ms and posts ShowViewRunnable with the same 700 ms delay,
        // so it runs as the fade finishes.
        view.nativeLayout.animate().alpha(1.0f).setDuration(700);
        new Handler().postDelayed(new ShowViewRunnable(this, view), 700);
        view.adChoicesContainer.removeAllViews();
        // The container is cleared first, so only one AdOptionsView sits at index 0 after a
        // rebind.
        view.adChoicesContainer.addView(new com.facebook.ads.AdOptionsView(this, ad, view.nativeLayout), 0);

        view.socialContext.setPaintFlags(view.socialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        view.title.setText(ad.getAdvertiserName());
        view.body.setText(ad.getAdBodyText());
        view.socialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        view.callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        view.callToAction.setText(ad.getAdCallToAction());
        view.sponsoredLabel.setText(ad.getSponsoredTranslation());
        // These views, together with the media view and icon passed separately, are the ones
        // registerViewForInteraction makes respond to clicks.
        List<View> list = new ArrayList<>();
        list.add(view.title);
        list.add(view.callToAction);
        list.add(view.socialContext);
        list.add(view.body);
        list.add(view.sponsoredLabel);
        list.add(view.adIcon);
        ad.registerViewForInteraction(view.adContainer, view.media, view.adIcon, list);
    }


    public boolean isWhatsappInstalled(Activity context) {
        PackageManager packageManager = context.getPackageManager();
        // Returns true only when the package manager gives a launch intent for that package. An
        // installed package with no launcher activity counts as absent.
        Intent intent = packageManager.getLaunchIntentForPackage("com.whatsapp");
        return intent != null;
    }

    public void showToast(int shape, int message) {

        // Builds a custom toast whose view is a bold white TextView with the given drawable as its
        // background. The padding is in pixels and the text size is in sp.
        Toast c = new Toast(this);
        c.setDuration(Toast.LENGTH_LONG);
        TextView tv = new TextView(this);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText(getResources().getString(message));
        tv.setTextSize(15);
        tv.setPadding(35, 25, 35, 25);
        tv.setBackgroundResource(shape);
        tv.setTypeface(null, Typeface.BOLD);
        c.setView(tv);
        c.setDuration(Toast.LENGTH_SHORT);
        c.show();
    }

    /**
     * Hides the row until content arrives. If the preloaded ad is not ready, it is replaced by a
     * new instance whose CattiktokAdListener is tied to this row. If it is ready, it is bound at
     * once and a replacement starts preloading. Either branch ends by calling loadAd on the
     * instance now held.
     */
    public final void loadAd(CattiktokAdHolder view) {
        view.nativeLayout.setVisibility(View.GONE);
        if (!nativeAd.isAdLoaded()) {
            nativeAd = new com.facebook.ads.NativeAd(cattiktok.this, AdPlacementIds.placementId);
            nativeAd.setAdListener(new CattiktokAdListener(this, view));
        } else if (nativeAd.isAdLoaded()) {
            com.facebook.ads.NativeAd ad = nativeAd;
            if (ad == null) {
                return;
            }
            // Binds the ready ad before nativeAd is reassigned; the local keeps the reference to
            // the ad being shown.
            registerNativeAd(ad, view);
            nativeAd = new com.facebook.ads.NativeAd(this, AdPlacementIds.placementId);
        } else {
            return;
        }
        nativeAd.loadAd();
    }

    public void fetchAdConfig() {
        // Posts to the url_ads resource address. AppListParser handles the reply, and failures go
        // to SilentErrorListener.
        String url = getResources().getString(R.string.url_ads);
        PackageNameRequest catListRequest =
                new PackageNameRequest(this, Request.Method.POST, url, new AppListParser(this), new SilentErrorListener(this));

        app.getInstance().addToRequestQueue(catListRequest);
    }


    /**
     * Has three outcomes. With no network, a connection toast appears. With a network but
     * NetworkUtils.downloadAllowed false, a "download later" toast appears. Otherwise a storage
     * permission request runs, and its DownloadPermissionCallback carries position.
     */
    public final void checkAndDownload(final int position) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (NetworkUtils.downloadAllowed){
                requestStoragePermission(new DownloadPermissionCallback(this, position));
            }else {
                showToast(R.drawable.tv_background, R.string.download_later);
            }
        } else {
            showToast(R.drawable.tv_background, R.string.internet_connection);
        }

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, and then the interstitial is requested
        // with this activity.
        super.onBackPressed();
        AdManager.getInstance(this).showInterstitialAd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preloaded ad still held when the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public class CatTiktokHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Lets code that holds the adapter reach the enclosing activity.
         */
        public cattiktok activity = cattiktok.this;

        @Override
        public int getItemViewType(int position) {

            // Returns 3 for entries whose size equals "ad" in any case (so "AD" also gives 3) and
            // 1 for all others, including null entries. onCreateViewHolder maps these same two
            // values to layouts.
            if (origin == actcatvideo.portraitTab) {
                int flag = 1;
                if (actcatvideo.portraitVideos.get(position) != null) {
                    if (actcatvideo.portraitVideos.get(position).size.equalsIgnoreCase("ad"))
                        flag = 3;
                }
                return flag;
            } else {
                int flag = 1;
                if (actcatvideo.landscapeVideos.get(position) != null) {
                    if (actcatvideo.landscapeVideos.get(position).size.equalsIgnoreCase("ad"))
                        flag = 3;
                }
                return flag;
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Marks the holder as not recyclable, so RecyclerView does not hand it to another
            // position while its video and listeners are bound.
            holder.setIsRecyclable(false);
            // load the next page when the list nears its end
            if ((origin == actcatvideo.portraitTab)
                    ? actcatvideo.portraitVideos.size() - 5 == position && !loadingMore
                    : actcatvideo.landscapeVideos.size() - 5 == position && !loadingMore) {
                // Example: with 20 entries, binding position 15 with no request pending sets the
                // flag and asks for the next page. The check is exact equality, so only that one
                // row triggers it.
                loadingMore = true;
                loadVideoPage(0, origin);
            }
            if (holder instanceof CattiktokAdHolder)
                loadAd((CattiktokAdHolder) holder);
            else {
                List<ShareData> linkList = (origin == actcatvideo.portraitTab) ? actcatvideo.portraitVideos : actcatvideo.landscapeVideos;
                CatTiktokItemHolder h = (CatTiktokItemHolder) holder;

                // The drawable is replaced only when the title is not stored as a favorite;
                // otherwise the layout's own icon stays.
                if (!downloadStore.isFavorite(linkList.get(position).title)) {
                    h.favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.like2_tiktok));
                }

                h.likeAnimation.setVisibility(View.GONE);

                h.progressBar.setVisibility(View.VISIBLE);
                // Forces the main frame to fill its parent, so each video row takes a whole page.
                h.mainFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                h.mainLayout.setVisibility(View.VISIBLE);
                h.adLayout.setVisibility(View.GONE);
                // path becomes the scrolling title, format becomes the tag after "# ", url is the
                // image loaded by Glide into thumbView, and thumbnail is the video path.
                h.titleText.setText(linkList.get(position).path);
                // A marquee scrolls only when the text is single-line and selected. A repeat limit
                // of -1 makes it repeat without end.
                h.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                h.titleText.setSingleLine(true);
                h.titleText.setMarqueeRepeatLimit(-1);
                h.titleText.setSelected(true);
                h.titleText.setHorizontalFadingEdgeEnabled(true);
                h.titleText.setFadingEdgeLength(5);
                h.userName.setText("  # " + linkList.get(position).format);
                Glide.with(cattiktok.this).load(linkList.get(position).url).into(h.thumbView);

                // Starts playback at once and keeps the still image showing meanwhile.
                // VideoPreparedListener2 gets the holder so it can react when the video is
                // prepared.
                h.videoView.setVideoPath(linkList.get(position).thumbnail);
                h.videoView.start();
                h.thumbView.setVisibility(View.VISIBLE);
                h.playButton.setVisibility(View.GONE);
                h.videoView.setOnPreparedListener(new VideoPreparedListener2(this, h));
                // Each listener receives the activity, the holder and the position (and some also
                // get the list), so a click acts on this row's entry.
                h.downloadIcon.setOnClickListener(new InterstitialShowClickListener(this, h, position));
                h.whatsappLayout.setOnClickListener(new DownloadClickListener(this, h, linkList, position));

                h.shareIcon.setOnClickListener(new ShareClickListener(this, h, linkList, position));

                h.favoriteIcon.setOnClickListener(new LikeClickListener3(this, linkList, position, h));
                // Resets both flags on every video-row bind.
                videoPlaying = false;
                adLoading = false;

                h.mainLayout.setOnClickListener(new VideoLikeClickListener(this, linkList, position, h));
                h.backButton.setOnClickListener(new CatTikTokRefreshClick(this));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the same list as getItemViewType and onBindViewHolder, so positions stay in
            // step with the count.
            return (origin == actcatvideo.portraitTab) ? actcatvideo.portraitVideos.size() : actcatvideo.landscapeVideos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemLayoutView;
            // Type 3 is the ad row layout; every other type gets the video row.
            if (viewType == 3) {
                itemLayoutView = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout_ad, parent, false);
                return new CattiktokAdHolder(itemLayoutView);
            } else {
                itemLayoutView = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout, parent, false);
                return new CatTiktokItemHolder(itemLayoutView);
            }
        }

        public class CatTiktokItemHolder extends RecyclerView.ViewHolder {
            public VideoView videoView;
            public TextView titleText;
            public ImageView thumbView;
            public TextView userName;
            public ImageView playButton;
            public LinearLayout adLayout;
            public FrameLayout mainFrame;
            public RelativeLayout mainLayout;
            public ImageView downloadIcon;
            public ImageView shareIcon;
            public ImageView favoriteIcon;
            public ImageView likeAnimation;
            public ProgressBar progressBar;
            public ImageView backButton;
            public FrameLayout whatsappLayout;

            /**
             * Looks up every view the binder touches once, so onBindViewHolder can reach them
             * through fields.
             */
            public CatTiktokItemHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.vidio_title);
                likeAnimation = itemView.findViewById(R.id.like_animation);
                mainLayout = itemView.findViewById(R.id.main_layout);
                playButton = itemView.findViewById(R.id.play_button);
                videoView = itemView.findViewById(R.id.video_view);
                thumbView = itemView.findViewById(R.id.vidio_thumb);
                userName = itemView.findViewById(R.id.user_name);
                NativeAdLayout nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
                adLayout = itemView.findViewById(R.id.ad);
                mainFrame = itemView.findViewById(R.id.main_fram_layout);
                downloadIcon = itemView.findViewById(R.id.download_icone);
                favoriteIcon = itemView.findViewById(R.id.facrouite_icone);
                shareIcon = itemView.findViewById(R.id.share_icone);
                progressBar = itemView.findViewById(R.id.progress);
                whatsappLayout = itemView.findViewById(R.id.titok_whatsapp);
                backButton = itemView.findViewById(R.id.back_button);
                ImageView moreButton = itemView.findViewById(R.id.more_button);
            }
        }

    }

    public class CattiktokAdHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout nativeLayout;
        public RelativeLayout adContainer;
        public TextView title;
        public TextView body;
        public TextView socialContext;
        public TextView sponsoredLabel;
        public Button callToAction;
        public AdIconView adIcon;
        public MediaView media;
        public LinearLayout adChoicesContainer;

        /**
         * Looks up the ad views that registerNativeAd fills and registers for clicks.
         */
        public CattiktokAdHolder(View itemView) {
            super(itemView);
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(cattiktok.this, AdPlacementIds.placementId);
            adContainer = itemView.findViewById(R.id.native_plain);
            nativeLayout = itemView.findViewById(R.id.native_layout);
            LinearLayout adView = itemView.findViewById(R.id.main_card);
            adIcon = itemView.findViewById(R.id.native_ad_icon);
            title = itemView.findViewById(R.id.native_ad_title);
            media = itemView.findViewById(R.id.native_ad_media);
            socialContext = itemView.findViewById(R.id.native_ad_social_context);
            body = itemView.findViewById(R.id.native_ad_body);
            sponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
            callToAction = itemView.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
        }
    }

    /**
     * An AsyncTask that takes a String array holding a URL and an id. It downloads the video into
     * the external cache unless it is already there, shows progress in a dialog, and then shares
     * the file.
     */
    public class DownloadDialogHolder extends AsyncTask {
        public ProgressDialog progressDialog;
        public File videoFile;
        public String cachePath;

        public DownloadDialogHolder(VideoPageParser contextRef) {
        }

        /**
         * Static accessors for the cached file and the dialog, for callers outside the task.
         */
        public static File getFile(DownloadDialogHolder t) { return t.videoFile; }
        public static ProgressDialog getDialog(DownloadDialogHolder t) { return t.progressDialog; }

        @Override
        public void onPreExecute() {
            // The dialog shows 0 to 100 in a horizontal bar and cannot be dismissed by back or an
            // outside tap. Only its negative button, through DownloadCancelListener, can cancel
            // it.
            progressDialog = new ProgressDialog(cattiktok.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel_dialog), new DownloadCancelListener(this));
            progressDialog.show();
            super.onPreExecute();

        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Element 0 is the URL and element 1 is the id. Example: id "42" gives file42.mp4 in
            // the external cache directory, which a later call with the same id reuses.
            String aurl[] = (String[]) objects;
            try {
                URL url = new URL(aurl[0]);
                String id = aurl[1];
                cachePath = getExternalCacheDir().getAbsolutePath();
                String filename = "file" + id + ".mp4";
                videoFile = new File(cachePath, filename);

                // download only when the video is not cached yet, into a ".part" file that is
                // renamed only once complete, so the cached name never holds a partial video
                if (!videoFile.exists()) {
                    File partFile = new File(videoFile + ".part");
                    URLConnection connection = url.openConnection();
                    // Asks for an uncompressed body, so the content length matches the bytes read,
                    // which both the percentage and the completeness check rely on.
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.connect();
                    int lengthOfFile = connection.getContentLength();

                    try (InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                         FileOutputStream output = new FileOutputStream(partFile)) {

                        byte data[] = new byte[1024];
                        long total = 0;
                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // Example: after 256000 of 1024000 bytes, the progress is 256000 * 100
                            // / 1024000 = 25. Multiplying before dividing keeps the value from
                            // rounding to 0.
                            progressDialog.setProgress((int) (total * 100 / lengthOfFile));
                            output.write(data, 0, count);
                        }

                        output.flush();
                        // A short stream means the connection ended early. Throwing here stops the
                        // part file from being renamed to the cached name.
                        if (total < lengthOfFile) throw new IOException("download cut short");
                    }
                    // renameTo reports failure by returning false, not by throwing, so the check
                    // turns that into an exception.
                    if (!partFile.renameTo(videoFile)) throw new IOException("cannot keep " + videoFile);
                }
                // Returns either the freshly downloaded file or the one already cached.
                return videoFile;
            } catch (Exception e) {
                // A failed download leaves no file behind, and null makes onPostExecute show an
                // error instead of sharing.
                if (videoFile != null) new File(videoFile + ".part").delete();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object object) {
            // The dialog is dismissed before either outcome, so a failure does not leave it on
            // screen.
            progressDialog.dismiss();
            if (object == null) {
                showToast(R.drawable.tv_background, R.string.somthing_wrong);
                return;
            }

            String packageName = getPackageName();
            Intent shareIntent;
            Uri uri;
            switch (shareTarget) {
                case "whatsapp":
                    File imagePath = new File(videoFile.toString());
                    uri = FileProvider.getUriForFile(cattiktok.this, getPackageName() + ".fileprovider", imagePath);
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    // setPackage restricts the intent to that single package.
                    shareIntent.setPackage("com.whatsapp");
                    break;
                default:
                    File imagePath1 = new File(videoFile.toString());
                    uri = FileProvider.getUriForFile(cattiktok.this, getPackageName() + ".fileprovider", imagePath1);
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Adds a promotional text with the app name and ends it with a store address built
            // from this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n*" + getApplicationContext().getResources().getString(R.string.share_app_name) + "*\n\n🔥 1,00,000+ FullScreen Status\n🔥  All New Best Categories\n🔥 Download & Share On Social Media\n🔥 Landscape & Portrait Status\n🔥 All Language Status Available\n\n" +
                    "*Download Now From This Link*\n👇    👇    👇   👇\nhttps://play.google.com/store/apps/details?id=" + packageName + "" + "");
            try {
                // The chooser lets the user pick a target. If no activity can take the intent, the
                // toast appears instead of a crash.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(cattiktok.this, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
