/*
 * Shows a full-screen list of video statuses that snaps one page at a time. The list is read from
 * static lists in RelatedVideosFragment, and the tab type passed in the intent picks which list.
 * Entries marked "ad" become ad pages. Each ad page shows an Audience Network native ad when one
 * has loaded, and otherwise a promotion for an app taken from acthome.items. When the list nears
 * its end, the next page is requested through the app-wide Volley queue. A download first checks
 * the network, the download flag and the storage permission, and then VideoDownloadTask caches the
 * file and opens a share sheet.
 */
package com.belvilix.allvideostatus.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.bumptech.glide.RequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.BlurTransformation;

import com.android.volley.Request;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.belvilix.allvideostatus.R;
import app.data.DownloadStore;
import app.anim.RelatedVideosFragment;
import app.listeners.TiktokPlayStoreClick3;
import app.listeners.TikTokStoreOpener;
import app.listeners.TiktokPlayStoreClick1;
import app.listeners.TikTokStoreClick;
import app.listeners.PlayStoreRateClickListener;
import app.listeners.AdOrInstallClick;
import app.listeners.PlayStoreLinkClickListener;
import app.listeners.TiktokPlayStoreClick2;
import app.listeners.AppListResponseListener;
import app.listeners.DeleteConfirmClickListener;
import app.listeners.DownloadAdClick;
import app.listeners.DownloadPermissionCallback2;
import app.listeners.EmptyErrorListener;
import app.listeners.NativeAdCallback;
import app.listeners.PrivacyPolicyClickListener3;
import app.listeners.ShowViewRunnable2;
import app.listeners.TikTokDeleteListener;
import app.listeners.TikTokDownloadClick;
import app.listeners.TikTokErrorListener;
import app.listeners.TikTokLikeClick;
import app.listeners.TikTokPackageRequest;
import app.listeners.TikTokRequest;
import app.listeners.TikTokTapClick;
import app.listeners.VideoPageResponseListener;
import app.listeners.VideoPreparedListener4;
import app.core.AdManager;
import app.core.AdPlacementIds;
import app.core.NetworkUtils;
import app.core.UrlBuilder;
import app.model.ShareData;
import com.belvilix.allvideostatus.utils.app;
import com.belvilix.allvideostatus.utils.linearLayoutManagerWithSmoothScroller;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity's public fields and static accessors let the listener classes in app.listeners read
 * and change its state. Most of those listeners take the activity itself or the adapter as their
 * first argument.
 */
public class acttiktok extends AppCompatActivity {
    public StatusAdapter adapter;
    /**
     * Static, so the rotation through acthome.items carries over from one instance of this
     * activity to the next and from one ad page to the next.
     */
    public static int adIndex = 0;
    /**
     * Like adLoaded, this is a single flag for the whole activity, not one per page, and every
     * status bind resets it.
     */
    public boolean doubleTapped;
    /**
     * This is the flag that isPendingTap and setPendingTap read and write.
     */
    public boolean adLoaded;
    public NativeAd nativeAd;
    /**
     * Set to true before a next-page request so that binding the trigger position again does not
     * queue a second request. Nothing in this class sets it back to false.
     */
    public Boolean loadingMore = false;
    public RecyclerView recyclerView;
    public DownloadStore store;
    /**
     * VideoDownloadTask.onPostExecute switches on this value, so it must be set through
     * setTargetApp before a download finishes. A switch on a null String throws.
     */
    public String shareTarget;
    public NetworkUtils networkUtils;
    /**
     * Comes from the "ori" intent extra and defaults to 0. The adapter compares it with
     * RelatedVideosFragment.latestTab to choose between latestVideos and otherVideos.
     */
    public int tabType;

    public static void setTargetApp(acttiktok a, String s) { a.shareTarget = s; }
    /**
     * Both startVideo and startDownload lead to the same permission-gated download path.
     */
    public static void startVideo(acttiktok a, int i) { a.downloadVideo(i); }
    public static void startDownload(acttiktok a, int i) { a.downloadVideo(i); }
    public static void requestStoragePermissionFor(acttiktok a, PermissionListener c) { a.requestStoragePermission(c); }
    public static DownloadStore getFavoritesStore(acttiktok a) { return a.store; }
    /**
     * getFavoritesSaver and getDownloader return the same NetworkUtils instance.
     */
    public static NetworkUtils getFavoritesSaver(acttiktok a) { return a.networkUtils; }
    public static NetworkUtils getDownloader(acttiktok a) { return a.networkUtils; }
    public static NativeAd getNativeAd(acttiktok a) { return a.nativeAd; }
    public static void setNativeAd(acttiktok a, NativeAd n) { a.nativeAd = n; }
    public static void showNativeAd(acttiktok a, NativeAd n, AdViewHolder h) { a.bindNativeAd(n, h); }
    /**
     * The fallback used when no native ad can be shown: it fills the holder with a promotion for a
     * listed app instead.
     */
    public static void onNativeAdFailed(acttiktok a, AdViewHolder h) { a.bindAppAd(h); }
    public static boolean isPendingTap(acttiktok a) { return a.adLoaded; }
    public static void setPendingTap(acttiktok a, boolean b) { a.adLoaded = b; }
    // back without the interstitial, which the back arrow has already asked for
    public static void continueAfterAd(acttiktok a) { a.superBack(); }
    private void superBack() { super.onBackPressed(); }


    /**
     * Fills an ad page with a promotion for the app at adIndex in acthome.items. If that list is
     * still empty, it only requests the list and leaves the page as it is. The promoted item's
     * fields are used as follows: thumbnail for the icon, title for the title, format for the main
     * image and its blurred copy, path for the body, and url for the underlined line.
     */
    public final void bindAppAd( final AdViewHolder adViewHolder)
    {


        RelativeLayout nativeAd = null;
        if (acthome.items.size() == 0) {
            // Nothing is drawn on this call, so this page stays without content even after the
            // list arrives. Only later binds can use that list.
            fetchAds();
            } else
        {

            getSharedPreferences("myad_pref", Context.MODE_PRIVATE);


            // Inflated without attaching, then added by hand once the old children of plainLayout
            // are removed. This way a rebind replaces the promotion rather than stacking a second
            // one.
            nativeAd = (RelativeLayout) LayoutInflater.from( this)
                    .inflate( R.layout.native_layout_tiktok, adViewHolder.nativeLayout, false);
            adViewHolder.plainLayout.removeAllViews();

            adViewHolder.plainLayout.addView(nativeAd);



            // The ad-choices image in this layout opens the privacy-policy handler, not an ad
            // network's options menu.
            final ImageView nativeAdIcon = (ImageView) nativeAd.findViewById(R.id.ad_choices_container);

            nativeAdIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PrivacyPolicyClickListener3(acttiktok.this).onClick(v);
                }
            });

            final ImageView icon = (ImageView) nativeAd.findViewById(R.id.native_ad_icon);

           try
           {


               // The list lookup throws IndexOutOfBoundsException once adIndex has passed the end.
               // For example, with 3 items and adIndex 3, the catch below resets adIndex and shows
               // item 0.
               RequestBuilder requestBuilder= Glide.with( this)
                       .load(acthome.items.get( adIndex).thumbnail)
                       .placeholder(R.drawable.place_holder);
               requestBuilder.into(icon);


           }catch (Exception e)
           {
               // The index ran past the list: start over from the first app
               adIndex = 0;
               try
               {

                   RequestBuilder requestBuilder= Glide.with( this)
                           .load(acthome.items.get( adIndex).thumbnail)
                           .placeholder(R.drawable.place_holder);
                   requestBuilder.into(icon);

               }catch (Exception ignored)
               {


               }




           }

            TextView nativeAdTitle = (TextView) nativeAd.findViewById(R.id.native_ad_title);
            // From here on, every field is read at the current adIndex, which may have just been
            // reset to 0 above.
            nativeAdTitle.setText(acthome.items.get(adIndex).title);

            final ImageView blurImage = (ImageView) nativeAd.findViewById(R.id.blure_img);

            final ImageView imgView = (ImageView) nativeAd.findViewById(R.id.img);

            // The item's format value is used as the image URL. The default image shows both while
            // loading and when the load fails.
            RequestCreator picass = Picasso.with( this).load(acthome.items.get(adIndex).format);
            picass.placeholder(R.drawable.imgdflt);
            picass.error(R.drawable.imgdflt);

            picass.into(imgView, null);

            // A second request for the same image feeds the blurred backdrop behind the sharp one.
            RequestCreator blurRequest =
                    Picasso.with( this).load(acthome.items.get(adIndex).format);

            blurRequest.placeholder(R.drawable.imgdflt);


            // Blur radius 20. The transformation is added through the request's data builder
            // before into() starts the load.
            BlurTransformation transformation =
                    new BlurTransformation( this, 20);


            blurRequest.data.transform(transformation);
            blurRequest.placeholder(R.drawable.imgdflt);

            blurRequest.into(blurImage, null);

            TextView nativeAdBody = (TextView) nativeAd.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(acthome.items.get(adIndex).path);
            TextView nativeAdSocialContext = (TextView) nativeAd.findViewById(R.id.native_ad_social_context);
            // OR-ing in the underline flag keeps any paint flags the layout already set.
            nativeAdSocialContext.setPaintFlags(nativeAdSocialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            nativeAdSocialContext.setText(acthome.items.get(adIndex).url);
            TextView sponsoredLabel = (TextView) nativeAd.findViewById(R.id.native_ad_sponsored_label);
            sponsoredLabel.setText(getResources().getString(R.string.Sponsored));
            Button nativeAdCallToAction = (Button) nativeAd.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(getResources().getString(R.string.INSTALL));

            // The index is copied before adIndex moves on, so every click listener on this page
            // refers to the app that is shown, not to the next one.
            int index=adIndex;
            icon.setOnClickListener(new TiktokPlayStoreClick1(this,index));
            nativeAdTitle.setOnClickListener(new TiktokPlayStoreClick2(this,index));
            blurImage.setOnClickListener(new TiktokPlayStoreClick3(this,index));
            imgView.setOnClickListener(new TikTokStoreClick(this,index));
            nativeAdBody.setOnClickListener(new TikTokStoreOpener(this,index));
            sponsoredLabel.setOnClickListener(new PlayStoreLinkClickListener(this,index));
            nativeAdCallToAction.setOnClickListener(new PlayStoreRateClickListener(this,index));

            // Moves to the next app for the following ad page. For example, with 4 items, the ad
            // pages show items 0, 1, 2 and 3, then the lookup fails and the rotation starts again
            // at 0.
            adIndex++;

        }


    }


    /**
     * Builds a full-screen window, starts preloading a native ad, and sets up the list at the
     * position passed in. It then attaches a PagerSnapHelper so each fling settles on exactly one
     * page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The feature request has to come before setContentView. Android rejects window features
        // requested after the content is set.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.belvilix.allvideostatus.R.layout.tik_tok_status_activity);
        // Loaded early so that the first ad page bound may find isAdLoaded() already true and show
        // the ad at once.
        nativeAd = new NativeAd(acttiktok.this, AdPlacementIds.placementId);
        nativeAd.loadAd();
        networkUtils = new NetworkUtils(this);
        store = new DownloadStore(this);

        tabType = getIntent().getIntExtra("ori", 0);
        recyclerView = findViewById(R.id.tiktok_status_rv);
        recyclerView.setLayoutManager(new linearLayoutManagerWithSmoothScroller(acttiktok.this));
        adapter = new StatusAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        recyclerView.invalidate();


        // The starting page comes from the "position" extra and defaults to the first item.
        int position = getIntent().getIntExtra("position", 0);


        recyclerView.scrollToPosition(position);

        // Attach the snap helper to the list
        PagerSnapHelper snap = new PagerSnapHelper();
        // A fresh helper has no list yet, so previous is null. The branch that detaches an old
        // list is skipped, and the helper is simply attached to this one.
        RecyclerView previous = snap.mRecyclerView;
        if (previous != recyclerView) {
            if (previous != null) {
                previous.removeOnScrollListener(snap.mScrollListener);
                snap.mRecyclerView.setOnFlingListener(null);
            }
            snap.mRecyclerView = recyclerView;
            if (snap.mRecyclerView != null) {
                // Only one fling listener can be set on a list. If another one is already there,
                // this step throws IllegalStateException rather than replacing it.
                if (snap.mRecyclerView.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snap.mRecyclerView.addOnScrollListener(snap.mScrollListener);
                snap.mRecyclerView.setOnFlingListener(snap);
                // The decelerating scroller is what the helper uses to work out where a fling
                // should land. snapToTargetExistingView then lines up whatever page is showing
                // right away.
                snap.mGravityScroller = new Scroller(snap.mRecyclerView.getContext(), new DecelerateInterpolator());
                snap.snapToTargetExistingView();
            }
        }

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through TedPermission. The result is reported to the
     * callback that is passed in. The listener is set on the builder's field directly before
     * build().check() runs the request.
     */
    public final void requestStoragePermission(PermissionListener callback) {
        TedPermission.Builder request = new TedPermission.Builder(acttiktok.this);
        request.listener = callback;
        request.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.build().check();
    }

    /**
     * Queues a POST for the next page of videos. The first parameter is not used. tabType 0 asks
     * for the portrait URL built from latestPageToken, and any other value asks for the landscape
     * URL built from otherPageToken, both with "latest".
     */
    public final void startLoad(int i, int tabType) {

        UrlBuilder urlBuilder = new UrlBuilder();
        String uri;
        if (tabType == 0) {

            uri = urlBuilder.buildPortraitUrl(RelatedVideosFragment.latestPageToken + "", "latest");
        } else {
            uri = urlBuilder.buildLandscapeUrl(RelatedVideosFragment.otherPageToken + "", "latest");
        }
        // VideoPageResponseListener is given the tab type so the response can be matched to the
        // list it belongs to.
        TikTokRequest videoPageRequest = new TikTokRequest(this, Request.Method.POST, uri, new VideoPageResponseListener(this, tabType), new TikTokErrorListener(this));

        app.getInstance().addToRequestQueue(videoPageRequest);
    }

    /**
     * Fills an ad page with the loaded Audience Network ad and fades it in over 700 ms.
     * ShowViewRunnable2 is posted with the same 700 ms delay, so it runs as the fade ends.
     */
    public final void bindNativeAd(final NativeAd ad, AdViewHolder adViewHolder) {
        if (ad != null) {
            // Clears any earlier view registration of this ad before it is registered again at the
            // end of this method.
            ad.unregisterView();
        }
        adViewHolder.nativeLayout.animate().alpha(1f).setDuration(700);
        new Handler().postDelayed(new ShowViewRunnable2(this, adViewHolder), 700);

        // The container is cleared first, so rebinding leaves exactly one AdOptionsView at index
        // 0.
        adViewHolder.choicesContainer.removeAllViews();
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adViewHolder.nativeLayout);
        adViewHolder.choicesContainer.addView(adOptionsView, 0);
        adViewHolder.socialView.setPaintFlags(adViewHolder.socialView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        adViewHolder.titleView.setText(ad.getAdvertiserName());
        adViewHolder.bodyView.setText(ad.getAdBodyText());
        adViewHolder.socialView.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        adViewHolder.ctaButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adViewHolder.ctaButton.setText(ad.getAdCallToAction());
        adViewHolder.sponsoredView.setText(ad.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adViewHolder.titleView);
        clickableViews.add(adViewHolder.ctaButton);
        clickableViews.add(adViewHolder.socialView);
        clickableViews.add(adViewHolder.bodyView);
        clickableViews.add(adViewHolder.sponsoredView);
        clickableViews.add(adViewHolder.iconView);

        // plainLayout is registered as the ad view. Taps on the six views listed above count as ad
        // clicks, and the media and icon views receive the ad's creative.
        ad.registerViewForInteraction(adViewHolder.plainLayout, adViewHolder.mediaView, adViewHolder.iconView, clickableViews);
    }

    /**
     * True only when the package manager can give a launch intent for the com.whatsapp package.
     * Any other outcome, such as the app being absent, gives false.
     */
    public boolean isWhatsAppInstalled(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.whatsapp");
        return intent != null;
    }

    /**
     * Shows a bold white message on the given background drawable. Both arguments are resource
     * ids: bgrnd is a drawable and msg is a string. The later setDuration call wins, so the toast
     * is always short.
     */
    public void showToast(int bgrnd, int msg) {
        Toast toast = new Toast(acttiktok.this);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView text = new TextView(acttiktok.this);
        text.setTextColor(Color.parseColor("#ffffff"));
        text.setText(getResources().getString(msg));
        text.setTextSize(15);
        text.setPadding(35, 25, 35, 25);
        text.setBackgroundResource(bgrnd);
        text.setTypeface(null, Typeface.BOLD);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Hides the native layout, then either binds an ad that has already loaded or waits for one.
     * When the current ad has not loaded, it is replaced by a new one whose NativeAdCallback holds
     * this holder, so the result can be applied to this page later. When it has loaded, it is
     * bound now, and a fresh ad is created to preload for the next ad page.
     */
    public final void loadNativeAd(final AdViewHolder adViewHolder) {
        adViewHolder.nativeLayout.setVisibility(View.GONE);
        if (!nativeAd.isAdLoaded()) {
            nativeAd = new NativeAd(acttiktok.this, AdPlacementIds.placementId);
            nativeAd.setAdListener(new NativeAdCallback(this,adViewHolder));
        } else {
            if (!nativeAd.isAdLoaded() || nativeAd == null) {
                return;
            }
            bindNativeAd(nativeAd, adViewHolder);
            // The replacement gets no listener of its own. It only reaches the screen when a later
            // ad page finds it loaded.
            nativeAd = new NativeAd(acttiktok.this, AdPlacementIds.placementId);
        }
        nativeAd.loadAd();
    }


    /**
     * Holds the views of an ad page. plainLayout receives the app promotion or the native ad
     * registration, and nativeLayout is the part that is hidden and then faded in.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout plainLayout;
        public NativeAdLayout nativeLayout;

        public AdIconView iconView;
        public TextView titleView;
        public MediaView mediaView;
        public TextView socialView;
        public TextView bodyView;
        public TextView sponsoredView;
        public Button ctaButton;
        public LinearLayout choicesContainer;


        /**
         * Looks up each ad view by id in the ad page layout, tik_tok_rv_layout_ad.
         */
        public AdViewHolder(final View view) {
            super(view);

            new NativeAd(acttiktok.this, AdPlacementIds.placementId);
            plainLayout = view.findViewById(R.id.native_plain);
            nativeLayout = view.findViewById(R.id.native_layout);
            LinearLayout adView = view.findViewById(R.id.main_card);
            iconView = view.findViewById(R.id.native_ad_icon);
            titleView = view.findViewById(R.id.native_ad_title);
            mediaView = view.findViewById(R.id.native_ad_media);
            socialView = view.findViewById(R.id.native_ad_social_context);
            bodyView = view.findViewById(R.id.native_ad_body);
            sponsoredView = view.findViewById(R.id.native_ad_sponsored_label);
            ctaButton = view.findViewById(R.id.native_ad_call_to_action);
            choicesContainer = view.findViewById(R.id.ad_choices_container);

        }
    }


    /**
     * Starts a download only when a network is available and the static
     * NetworkUtils.downloadAllowed flag is set. Even then, DownloadPermissionCallback2 receives
     * the position and acts only after the storage permission request returns. If either check
     * fails, a toast explains why, and no permission prompt appears.
     */
    public final void downloadVideo(int position) {
        if (NetworkUtils.isNetworkAvailable(acttiktok.this)) {
            if (NetworkUtils.downloadAllowed) {

                requestStoragePermission(new DownloadPermissionCallback2(this, position));


            } else {
                showToast(R.drawable.tv_background, R.string.download_later);
            }
        } else {
            showToast(R.drawable.tv_background, R.string.internet_connection);
        }
    }


    /**
     * Feeds the pager from one of the two static lists in RelatedVideosFragment. Item views are
     * never recycled, and each page is filled from scratch on bind.
     */
    public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Both fields point to the enclosing activity and are handed to listeners that need it.
         */
        public acttiktok activity = acttiktok.this, outer = activity;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 3 marks an ad entry, and any other type gets the status page layout.
            if (viewType == 3) {
                View view = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout_ad, parent, false);
                return new AdViewHolder(view);
            } else {
                View view = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout, parent, false);
                return new StatusViewHolder(view);
            }
        }

        /**
         * An entry whose size field equals "ad", ignoring case, becomes an ad page (type 3). A
         * null entry or any other value gives a status page (type 1).
         */
        @Override
        public int getItemViewType(int position) {
            if (tabType == RelatedVideosFragment.latestTab) {
                if (RelatedVideosFragment.latestVideos.get(position) != null) {
                    if (RelatedVideosFragment.latestVideos.get(position).size.equalsIgnoreCase("ad")) {
                        return 3;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            } else {
                if (RelatedVideosFragment.otherVideos.get(position) != null) {
                    if (RelatedVideosFragment.otherVideos.get(position).size.equalsIgnoreCase("ad")) {
                        return 3;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }

        }

        /**
         * Handles three things on each bind: it may trigger the next-page load, it sends ad pages
         * to loadNativeAd, and it fills status pages with the video, the texts and the click
         * handlers.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

            // Without recycling, a page's VideoView, flags and listeners are never handed over to
            // another position.
            holder.setIsRecyclable(false);

            // Load the next page when the list is five items from its end
            if (acttiktok.this.tabType == RelatedVideosFragment.latestTab ?
                    RelatedVideosFragment.latestVideos.size() - 5 == pos && !acttiktok.this.loadingMore :
                    RelatedVideosFragment.otherVideos.size() - 5 == pos && !acttiktok.this.loadingMore) {
                // For example, with 20 items the load starts when position 15 is bound. With fewer
                // than 5 items, size minus 5 is negative, matches no position, and no load starts.
                acttiktok.this.loadingMore = true;
                startLoad(0, acttiktok.this.tabType);
            }


            if (holder instanceof AdViewHolder) {

                AdViewHolder adViewHolder = (AdViewHolder) holder;

                loadNativeAd(adViewHolder);
            }

            else {
                final StatusViewHolder statusViewHolder = (StatusViewHolder) holder;

                List<ShareData> videos;

                if (acttiktok.this.tabType == RelatedVideosFragment.latestTab) {
                    videos = RelatedVideosFragment.latestVideos;
                } else {
                    videos = RelatedVideosFragment.otherVideos;
                }

                // Only the not-liked icon is set here. For a favorite, the icon from the layout is
                // kept, which is reliable because the holder is never reused.
                if (!store.isFavorite(videos.get(pos).title)) {
                    statusViewHolder.favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.like2_tiktok));
                }



                statusViewHolder.likeAnimation.setVisibility(View.GONE);
                statusViewHolder.progressBar.setVisibility(View.VISIBLE);
                // Makes the page fill the pager in both directions.
                statusViewHolder.mainFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
                statusViewHolder.mainLayout.setVisibility(View.VISIBLE);
                statusViewHolder.adContainer.setVisibility(View.GONE);
                // The status caption is taken from the item's path. The marquee settings that
                // follow only scroll the text while the view is selected and on a single line, and
                // a repeat limit of -1 scrolls it forever.
                statusViewHolder.titleText.setText(videos.get(pos).path);
                statusViewHolder.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                statusViewHolder.titleText.setSingleLine(true);
                statusViewHolder.titleText.setMarqueeRepeatLimit(-1);
                statusViewHolder.titleText.setSelected(true);
                statusViewHolder.titleText.setHorizontalFadingEdgeEnabled(true);
                statusViewHolder.titleText.setFadingEdgeLength(5);
                // The item's format is shown as a tag, prefixed with "  # ".
                statusViewHolder.userName.setText("  # " + videos.get(pos).format);

                // The thumbnail image comes from the item's url, and the video path comes from its
                // thumbnail field.
                Glide.with( acttiktok.this).load(videos.get(pos).url).into(statusViewHolder.thumbView);
                statusViewHolder.videoView.setVideoPath(videos.get(pos).thumbnail);


                // Playback starts as soon as the path is set. The thumbnail stays visible and the
                // play button stays hidden until VideoPreparedListener4 is called on this holder.
                statusViewHolder.videoView.start();
                statusViewHolder.thumbView.setVisibility(View.VISIBLE);
                statusViewHolder.playButton.setVisibility(View.GONE);

                statusViewHolder.videoView.setOnPreparedListener(new VideoPreparedListener4(this, statusViewHolder));

                // Each listener receives the adapter, the holder and the position, and most also
                // receive the list in use.
                statusViewHolder.downloadIcon.setOnClickListener(new DownloadAdClick(this, statusViewHolder, pos));

                statusViewHolder.whatsappLayout.setOnClickListener(new AdOrInstallClick(this, statusViewHolder, videos, pos));

                statusViewHolder.shareIcon.setOnClickListener(new TikTokLikeClick(this, statusViewHolder, videos, pos));

                statusViewHolder.favoriteIcon.setOnClickListener(new TikTokDownloadClick(this, videos, pos, statusViewHolder));

                // Binding any status page resets both tap flags for the whole activity before the
                // tap listener below is attached.
                adLoaded = false;
                doubleTapped = false;

                statusViewHolder.mainLayout.setOnClickListener(new TikTokTapClick(this, videos, pos, statusViewHolder));

                statusViewHolder.backButton.setOnClickListener(new TikTokDeleteListener(this));

            }
        }

        /**
         * The count is the size of whichever static list the tab selects, so it includes ad
         * entries and null entries.
         */
        @Override
        public int getItemCount() {
            List<ShareData> videos;

            if (acttiktok.this.tabType == RelatedVideosFragment.latestTab) {
                videos = RelatedVideosFragment.latestVideos;
            } else {
                videos = RelatedVideosFragment.otherVideos;
            }

            return videos.size();
        }

        /**
         * Holds the views of one status page. The ad container, the native ad layout and the more
         * button are found, but only the ad container is used, and bind hides it.
         */
        public class StatusViewHolder extends RecyclerView.ViewHolder {

            public TextView titleText;
            public ImageView likeAnimation;
            public RelativeLayout mainLayout;
            public ImageView playButton;
            public VideoView videoView;
            public ImageView thumbView;



            public TextView userName;
            public LinearLayout adContainer;
            public FrameLayout mainFrame;

            public ImageView downloadIcon;
            public ImageView favoriteIcon;
            public ImageView shareIcon;
            public ProgressBar progressBar;
            public FrameLayout whatsappLayout;
            public ImageView backButton;


            public StatusViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.vidio_title);
                likeAnimation = itemView.findViewById(R.id.like_animation);
                mainLayout = itemView.findViewById(R.id.main_layout);
                playButton = itemView.findViewById(R.id.play_button);
                videoView = itemView.findViewById(R.id.video_view);
                thumbView = itemView.findViewById(R.id.vidio_thumb);
                userName = itemView.findViewById(R.id.user_name);
                NativeAdLayout adLayout = itemView.findViewById(R.id.native_ad_container);
                adContainer = itemView.findViewById(R.id.ad);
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


    /**
     * Downloads a video into the external cache and then shares it. The two parameters are the
     * video URL and an id used in the file name. A horizontal progress dialog shows percent done,
     * and its cancel button goes to DeleteConfirmClickListener. Back cannot dismiss it.
     */
    public class VideoDownloadTask extends AsyncTask<String, Integer, String> {

        public ProgressDialog progressDialog;
        public String cacheDir;
        public File videoFile;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog( acttiktok.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel_dialog), new DeleteConfirmClickListener(this));
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... url) {

            try {
                URL resourceUrl = new URL(url[0]);
                String uid = url[1];
                cacheDir = acttiktok.this.getExternalCacheDir().getAbsolutePath();
                // The cached file is named "file" + uid + ".mp4". For example, uid 42 gives
                // file42.mp4. If that file already exists, it is shared with no network access.
                videoFile = new File(cacheDir, "file" + uid + ".mp4");
                if (!videoFile.exists()) {
                    // The video is written to a ".part" file and renamed only once complete, so a
                    // cut-off download is never taken for a cached video.
                    File partFile = new File(videoFile + ".part");
                    URLConnection connection = resourceUrl.openConnection();
                    // Asking for an identity encoding keeps getContentLength in line with the
                    // number of bytes actually read. A compressed response would report a
                    // different size.
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    try (BufferedInputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                         FileOutputStream output = new FileOutputStream(partFile)) {
                        byte data[] = new byte[1024];

                        long total = 0;
                        int count;

                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // total is a long, so total * 100 does not overflow. For example, with
                            // 500,000 of 2,000,000 bytes read the dialog shows 25. An int would
                            // overflow once past about 21 MB.
                            progressDialog.setProgress((int) (total * 100 / fileLength));
                            output.write(data, 0, count);
                        }
                        output.flush();
                        if (total < fileLength) throw new IOException("download cut short");
                    }
                    // Renaming is the last step, and the final name only appears once all bytes
                    // are on disk.
                    if (!partFile.renameTo(videoFile)) throw new IOException("cannot keep " + videoFile);
                }
                return videoFile.toString();
            } catch (Exception e) {
                // A failed download leaves no file behind, and null makes onPostExecute show an
                // error instead of sharing.
                if (videoFile != null) new File(videoFile + ".part").delete();
            }
            return null;
        }


        @Override
        public void onPostExecute(String result) {
            // The dialog is closed on both paths. A null result means the download failed, and
            // only the error toast is shown.
            progressDialog.dismiss();
            if (result == null) {
                showToast(R.drawable.tv_background, R.string.somthing_wrong);
                return;
            }

            String packageName = acttiktok.this.getPackageName();
            Intent sharingIntent = null;
            Uri photoURI = null;
            String shareBody=null;
            // The value "whatsapp" restricts the share to the com.whatsapp package. Any other
            // value opens a chooser across all apps that accept video. Both branches serve the
            // cached file through a FileProvider URI.
            switch (shareTarget)
            {
                case "whatsapp":
                    File fileWithinMyDirwhatsapp = new File(videoFile.toString());
                    // The authority must match the package name plus ".fileprovider", as declared
                    // for the app's FileProvider. Otherwise getUriForFile throws.
                    photoURI = FileProvider.getUriForFile( acttiktok.this,  acttiktok.this.getPackageName()+".fileprovider",
                            fileWithinMyDirwhatsapp);
                    sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("video/*");
                    sharingIntent.setPackage("com.whatsapp");

                    break;
                default:

                    File fileWithinMyDir = new File(videoFile.toString());
                    photoURI = FileProvider.getUriForFile( acttiktok.this,  acttiktok.this.getPackageName()+".fileprovider",
                            fileWithinMyDir);
                    sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("video/*");
                    break;
            }

            sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);


            // The shared text adds the app name, the fixed promotional lines and a Play Store link
            // built from this app's own package name.
            shareBody = "\n*" +
                    getApplicationContext().getResources().getString(R.string.share_app_name) +
                    "*\n\n" +
                    "\uD83D\uDD25 1,00,000+ FullScreen Status\n" +
                    "\uD83D\uDD25  All New Best Categories\n" +
                    "\uD83D\uDD25 Download & Share On Social Media\n" +
                    "\uD83D\uDD25 Landscape & Portrait Status\n" +
                    "\uD83D\uDD25 All Language Status Available\n" +
                    "\n" +
                    "*Download Now From This Link*\n" +
                    "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n"
                    + "https://play.google.com/store/apps/details?id=" + packageName + "";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            try {
                // If no app can take the share, the error toast is shown instead of crashing.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(acttiktok.this, " Sorry, Not able to Share!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * POSTs to the url_ads string resource to get the list of apps to promote.
     * AppListResponseListener handles the reply, and EmptyErrorListener handles failures.
     */
    public void fetchAds() {

        String uri = getResources().getString(com.belvilix.allvideostatus.R.string.url_ads);

        TikTokPackageRequest appListRequest = new TikTokPackageRequest(acttiktok.this, Request.Method.POST,
                uri, new AppListResponseListener(acttiktok.this), new EmptyErrorListener(acttiktok.this));

        app.getInstance().addToRequestQueue(appListRequest);
    }

    /**
     * The activity is finished first, and then AdManager is asked to show an interstitial.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance(acttiktok.this).showInterstitialAd(acttiktok.this);
    }


    /**
     * Releases the native ad held at that moment. Ads that were replaced earlier are not destroyed
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.destroy();
        }


    }


    @Override
    public void onPause() {
        super.onPause();

    }
}
