/*
 * Plays a feed of full-screen status videos, one per page, with native ad cards mixed into the
 * list. The adapter reads either RelatedVideosFragment2.popularVideos or relatedVideos, chosen
 * once from the "ori" intent extra. It calls fetchVideos for the next page when the row five from
 * the end is bound. An ad row shows an Audience Network native ad when the shared nativeAd has
 * loaded, and otherwise a promoted app from acthome.items, rotated with the static currentAdIndex.
 * A download passes a network check and a storage permission request before DownloadShareTask
 * caches the video and opens a share chooser.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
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
import app.listeners.AppListResponse2;
import app.listeners.DeleteCancelListener;
import app.listeners.DownloadClickListener2;
import app.listeners.InterstitialClickListener;
import app.listeners.LikeClickListener;
import app.listeners.LikeToggleClick;
import app.listeners.PlayStoreButtonListener;
import app.listeners.PlayStoreClickListener;
import app.listeners.PlayStoreClickListener2;
import app.listeners.PlayStoreLinkListener;
import app.listeners.PlayStoreOpenListener;
import app.listeners.PlayStoreTapListener;
import app.listeners.PopTikTokBackClick;
import app.listeners.PopTikTokLikeAdClick;
import app.listeners.PopupAdListener;
import app.listeners.PopupStoreClick;
import app.listeners.PoptiktokEmptyRequest;
import app.listeners.PoptiktokErrorListenerA;
import app.listeners.PoptiktokErrorListenerB;
import app.listeners.PoptiktokPackageRequest;
import app.listeners.PrivacyPolicyClickListener2;
import app.listeners.SaveDownloadCallback;
import app.listeners.ShowBannerTask;
import app.listeners.VideoPageResponse;
import app.listeners.VideoPreparedListener3;
import app.data.DownloadStore;
import app.anim.RelatedVideosFragment2;
import app.model.ShareData;
import app.core.AdManager;
import app.core.AdPlacementIds;
import app.core.NetworkUtils;
import app.core.UrlBuilder;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.belvilix.allvideostatus.R;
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

public class poptiktok extends AppCompatActivity
{
    public NativeAd nativeAd;
    public DownloadStore favoritesStore;
    public NetworkUtils networkHelper;
    public RecyclerView recyclerView;
    /**
     * Static, so the position in the acthome.items rotation is shared by every instance of this
     * activity and carries over when it is opened again.
     */
    public static int currentAdIndex = 0;
    public VideoAdapter adapter;
    /**
     * Read from the "ori" extra in onCreate. Every adapter method compares it with
     * RelatedVideosFragment2.TAB_POPULAR to pick the popular list, and treats any other value as
     * the related list.
     */
    public int listType;
    /**
     * Both flags are cleared on every video-row bind, and the static accessors below let the
     * listener classes read and set them.
     */
    public boolean adsLoading;
    public boolean refreshing;
    /**
     * onPostExecute switches on this value, so it must be non-null by then, because a switch on a
     * null String throws NullPointerException. setShareApp supplies it.
     */
    public String shareApp;
    /**
     * Pagination guard. It is set to true when a page request starts, so later binds of the
     * trigger row start no second request while it stays true.
     */
    public Boolean loadingMore = false;

    /**
     * These static pass-throughs give the listener and callback classes in app.listeners access to
     * this activity's fields and methods, using an explicit instance argument.
     */
    public static void setShareApp(poptiktok a, String app) { a.shareApp = app; }
    public static void startDownload(poptiktok a, int position) { a.downloadVideo(position); }
    public static void requestPermission(poptiktok a, PermissionListener callback) { a.requestPermission(callback); }
    public static DownloadStore getFavoritesStore(poptiktok a) { return a.favoritesStore; }
    public static NetworkUtils getNetworkHelper(poptiktok a) { return a.networkHelper; }
    public static NativeAd getNativeAd(poptiktok a) { return a.nativeAd; }
    public static void setNativeAd(poptiktok a, NativeAd ad) { a.nativeAd = ad; }
    public static void showAd(poptiktok a, NativeAd ad, AdViewHolder holder) { a.bindAd(ad, holder); }
    public static void bindAdCard(poptiktok a, AdViewHolder holder) { a.bindHouseAd(holder); }
    public static boolean isAdsLoading(poptiktok a) { return a.adsLoading; }
    public static void setAdsLoading(poptiktok a, boolean value) { a.adsLoading = value; }
    public static boolean isRefreshing(poptiktok a) { return a.refreshing; }
    public static void setRefreshing(poptiktok a, boolean value) { a.refreshing = value; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so removing the title bar and
        // setting the full-screen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tik_tok_status_activity);
        // An ad is requested up front so the first ad card can be filled straight away by
        // refreshAdCard if the load has finished by then.
        nativeAd = new NativeAd(this, AdPlacementIds.placementId);
        nativeAd.loadAd();
        networkHelper = new NetworkUtils(this);
        favoritesStore = new DownloadStore(this);
        listType = getIntent().getIntExtra("ori",0);
        recyclerView = findViewById(R.id.tiktok_status_rv);
        recyclerView.setLayoutManager(new linearLayoutManagerWithSmoothScroller(this));
        adapter = new VideoAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
        int pos= getIntent().getIntExtra("position",0);
        // Opens the feed at the row passed in the "position" extra, or at the first row when the
        // extra is absent.
        recyclerView.scrollToPosition(pos);
        // attach the snap helper so each video snaps into place
        SnapHelper snapHelper = new PagerSnapHelper();
        // This block does what SnapHelper.attachToRecyclerView does, by writing the helper's
        // fields directly. It detaches from any earlier RecyclerView, then registers the helper's
        // scroll listener and the helper itself as fling listener. It then creates the
        // decelerating Scroller used for fling snaps and snaps the visible row into place. A
        // RecyclerView that already has a fling listener makes it throw IllegalStateException.
        RecyclerView target = recyclerView;
        RecyclerView attached = snapHelper.mRecyclerView;
        if (attached != target) {
            if (attached != null) {
                attached.removeOnScrollListener(snapHelper.mScrollListener);
                snapHelper.mRecyclerView.setOnFlingListener(null);
            }
            snapHelper.mRecyclerView = target;
            RecyclerView current = snapHelper.mRecyclerView;
            if (current != null) {
                if (current.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snapHelper.mRecyclerView.addOnScrollListener(snapHelper.mScrollListener);
                snapHelper.mRecyclerView.setOnFlingListener(snapHelper);
                snapHelper.mGravityScroller = new Scroller(snapHelper.mRecyclerView.getContext(), new DecelerateInterpolator());
                snapHelper.snapToTargetExistingView();
            }
        }
    }

    /**
     * Items come straight from the static lists in RelatedVideosFragment2, so the adapter keeps no
     * copy of its data. Row count and view types are read from those lists on each call.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public poptiktok activity = poptiktok.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // getItemViewType returns 3 for ad rows, and every other type gets the video layout.
            if (i== 3) {
                View view = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout_ad, viewGroup, false);
                AdViewHolder holder = new AdViewHolder(view);
                return holder;
            }else {
                View view = getLayoutInflater().inflate(R.layout.tik_tok_rv_layout, viewGroup, false);
                VideoViewHolder holder = new VideoViewHolder(view);
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Marking each holder non-recyclable keeps its VideoView and listeners from being
            // reused for another position. As a result, a new holder is created for each position
            // that comes into view.
            viewHolder.setIsRecyclable(false);
            // Binding the row five from the end of the active list starts loading the next page;
            // with 20 items that is position 15. Only that exact position triggers it, and only
            // while loadingMore is false.
            if(listType==RelatedVideosFragment2.TAB_POPULAR) {
                if (((RelatedVideosFragment2.popularVideos.size() - 5) == position) && !loadingMore) {
                    loadingMore = true;
                    fetchVideos(0, listType);
                }
            }else {
                if (((RelatedVideosFragment2.relatedVideos.size() - 5) == position) && !loadingMore) {
                    loadingMore = true;
                    fetchVideos(0, listType);
                }
            }
            // Ad rows only refresh the ad card, and everything below applies to video rows.
            if(viewHolder instanceof AdViewHolder){
                AdViewHolder holder=(AdViewHolder) viewHolder;
                refreshAdCard(holder);
            }else {
                VideoViewHolder vholder = (VideoViewHolder) viewHolder;
                List<ShareData> dlist;
                if (listType == RelatedVideosFragment2.TAB_POPULAR) {
                    dlist=RelatedVideosFragment2.popularVideos;
                }else {
                    dlist=RelatedVideosFragment2.relatedVideos;
                }
                // Only the not-favourite case changes the icon. A favourite row keeps the drawable
                // from the layout, which holds because holders are never recycled.
                if(!favoritesStore.isFavorite(dlist.get(position).title)) {
                    vholder.favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.like2_tiktok));
                }

                // Each bind resets the row to its loading state: the like animation is hidden, the
                // spinner is shown, and the frame fills its parent both ways (-1 is MATCH_PARENT).
                vholder.likeAnimation.setVisibility(View.GONE);
                vholder.progress.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lparma = new FrameLayout.LayoutParams(-1, -1);
                vholder.mainFrame.setLayoutParams(lparma);
                vholder.mainLayout.setVisibility(View.VISIBLE);
                vholder.adLayout.setVisibility(View.GONE);

                // The ShareData fields are used as follows: path is the caption, format the
                // hashtag line, url the poster image, and thumbnail the video source.
                vholder.title.setText(dlist.get(position).path);
                // Marquee scrolling runs only on a single-line, selected TextView, hence
                // setSingleLine and setSelected. A repeat limit of -1 scrolls forever.
                vholder.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                vholder.title.setSingleLine(true);
                vholder.title.setMarqueeRepeatLimit(-1);
                vholder.title.setSelected(true);
                vholder.title.setHorizontalFadingEdgeEnabled(true);
                vholder.title.setFadingEdgeLength(5);
                vholder.userName.setText(new StringBuilder().append("  # ").append(dlist.get(position).format).toString());
                Glide.with(poptiktok.this)
                        .load(dlist.get(position).url)
                        .into(vholder.thumbnail);

                // Playback starts as soon as the row is bound, with the poster image shown.
                // VideoPreparedListener3 gets the prepared callback together with this holder.
                vholder.videoView.setVideoPath(dlist.get(position).thumbnail);
                vholder.videoView.start();
                vholder.thumbnail.setVisibility(View.VISIBLE);
                vholder.playButton.setVisibility(View.GONE);
                vholder.videoView.setOnPreparedListener(new VideoPreparedListener3(this, vholder));
                // Each action listener captures the position and, where needed, the active list,
                // so a click acts on the item this row was bound to.
                vholder.downloadIcon.setOnClickListener(new InterstitialClickListener(this, vholder, position));
                vholder.whatsappButton.setOnClickListener(new DownloadClickListener2(this, vholder, dlist, position));
                vholder.shareIcon.setOnClickListener(new PopTikTokLikeAdClick(this, vholder, dlist, position));
                vholder.favoriteIcon.setOnClickListener(new LikeToggleClick(this, dlist, position, vholder));

                adsLoading = false;
                refreshing = false;
                vholder.mainLayout.setOnClickListener(new LikeClickListener(this, dlist, position, vholder));
                vholder.backButton.setOnClickListener(new PopTikTokBackClick(this));
            }
        }

        @Override
        public int getItemCount() {
            // Read fresh on every call from the static list, so the count follows whatever that
            // list holds at the time.
            if(listType== RelatedVideosFragment2.TAB_POPULAR){
                return RelatedVideosFragment2.popularVideos.size();
            }
            return RelatedVideosFragment2.relatedVideos.size();
        }

        @Override
        public int getItemViewType(int position) {
            if(listType== RelatedVideosFragment2.TAB_POPULAR){
                // A row is an ad when its size field equals "ad", ignoring case, and a null entry
                // counts as a video row. For example, size "AD" gives 3 and any other value gives
                // 1.
                if(RelatedVideosFragment2.popularVideos.get(position)!=null && RelatedVideosFragment2.popularVideos.get(position).size.equalsIgnoreCase("ad")) {
                    return 3;
                }
            }else {
                if (RelatedVideosFragment2.relatedVideos.get(position)!=null &&RelatedVideosFragment2.relatedVideos.get(position).size.equalsIgnoreCase("ad"))
                    return 3;
            }
            return 1;
        }

        /**
         * Holds the views of one video page. The lookups run once here, so each bind only sets
         * content.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public TextView userName;
            public RelativeLayout mainLayout;
            public VideoView videoView;
            public TextView title;
            public ImageView shareIcon;
            public ImageView favoriteIcon;
            public ImageView downloadIcon;
            public ImageView thumbnail;
            public FrameLayout whatsappButton;
            public ImageView backButton;
            public ImageView playButton;
            public ProgressBar progress;
            public FrameLayout mainFrame;
            public ImageView likeAnimation;
            public LinearLayout adLayout;

            public VideoViewHolder(View itemView) {
                super(itemView);
                title=itemView.findViewById(R.id.vidio_title);
                likeAnimation=itemView.findViewById(R.id.like_animation);
                mainLayout=itemView.findViewById(R.id.main_layout);
                playButton=itemView.findViewById(R.id.play_button);
                videoView=itemView.findViewById(R.id.video_view);
                thumbnail=itemView.findViewById(R.id.vidio_thumb);
                userName=itemView.findViewById(R.id.user_name);
                NativeAdLayout bannerAdContainer=itemView.findViewById(R.id.native_ad_container);
                adLayout=itemView.findViewById(R.id.ad);
                mainFrame=itemView.findViewById(R.id.main_fram_layout);
                downloadIcon=itemView.findViewById(R.id.download_icone);
                favoriteIcon=itemView.findViewById(R.id.facrouite_icone);
                shareIcon=itemView.findViewById(R.id.share_icone);
                progress=itemView.findViewById(R.id.progress);
                whatsappButton=itemView.findViewById(R.id.titok_whatsapp);
                backButton=itemView.findViewById(R.id.back_button);
                ImageView moreBtn= itemView.findViewById(R.id.more_button);
            }
        }


    }
    /**
     * Holds the views of one ad card. bindAd fills them from an Audience Network ad, while
     * bindHouseAd replaces the content of adContainer with a promoted app.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;
        public NativeAdLayout adLayout;
        public TextView adTitle;
        public TextView adSocialContext;
        public TextView adBody;
        public AdIconView adIcon;
        public TextView adSponsoredLabel;
        public Button adCallToAction;
        public LinearLayout adChoicesContainer;
        public MediaView adMedia;

        public AdViewHolder(View itemView) {
            super(itemView);
            NativeAd nativeAd=new NativeAd(poptiktok.this, AdPlacementIds.placementId);
            adContainer= itemView.findViewById(R.id.native_plain);
            adLayout = itemView.findViewById(R.id.native_layout);
            LinearLayout adView = (LinearLayout) itemView.findViewById(R.id.main_card);
            adIcon = itemView.findViewById(R.id.native_ad_icon);
            adTitle = itemView.findViewById(R.id.native_ad_title);
            adMedia = itemView.findViewById(R.id.native_ad_media);
            adSocialContext = itemView.findViewById(R.id.native_ad_social_context);
            adBody = itemView.findViewById(R.id.native_ad_body);
            adSponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
            adCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer=itemView.findViewById(R.id.ad_choices_container);
        }
    }

    // Shows one of the app's own promoted apps in the ad card, loading the list first when it is empty.
    public final void bindHouseAd(AdViewHolder holder) {
        // With an empty list, this bind shows nothing: loadAdConfig only sends the request, and
        // the card is left as it is.
        if (acthome.items.size() == 0) {
            loadAdConfig();
        } else {
            getSharedPreferences("myad_pref", MODE_PRIVATE);
            RelativeLayout houseAdView = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.native_layout_tiktok, holder.adLayout, false);
            // Clearing adContainer first keeps repeated binds from stacking several house ads in
            // one card.
            holder.adContainer.removeAllViews();
            holder.adContainer.addView(houseAdView);
            ImageView adChoices = houseAdView.findViewById(R.id.ad_choices_container);
            adChoices.setOnClickListener(new PrivacyPolicyClickListener2(this));
            ImageView icon = houseAdView.findViewById(R.id.native_ad_icon);
            // get throws IndexOutOfBoundsException once currentAdIndex is past the last entry, and
            // the catch restarts the rotation. With three items, the fourth card finds index 3,
            // resets to 0 and shows the first item again.
            try {
                Glide.with(this).load(acthome.items.get(currentAdIndex).thumbnail).placeholder(R.drawable.place_holder).into(icon);
            } catch (Exception e) {
                // ran past the end of the list, start again from the first entry
                currentAdIndex = 0;
                Glide.with(this).load(acthome.items.get(currentAdIndex).thumbnail).placeholder(R.drawable.place_holder).into(icon);
            }
            TextView title = houseAdView.findViewById(R.id.native_ad_title);
            // The other views are filled from the same entry: title is the heading, format both
            // the sharp and the blurred image, path the body, and url the underlined
            // social-context text.
            title.setText(acthome.items.get(currentAdIndex).title);
            ImageView blurImage = houseAdView.findViewById(R.id.blure_img);
            ImageView image = houseAdView.findViewById(R.id.img);
            RequestCreator imageRequest = Picasso.with(this).load(acthome.items.get(currentAdIndex).format);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.error(R.drawable.imgdflt);
            imageRequest.into(image, null);
            RequestCreator blurRequest = Picasso.with(this).load(acthome.items.get(currentAdIndex).format);
            blurRequest.placeholder(R.drawable.imgdflt);
            blurRequest.error(R.drawable.imgdflt);
            // The same image is loaded a second time with a blur of radius 20 for the background
            // view.
            BlurTransformation blur = new BlurTransformation(this, 20);
            blurRequest.data.transform(blur);
            blurRequest.into(blurImage, null);
            TextView body = houseAdView.findViewById(R.id.native_ad_body);
            body.setText(acthome.items.get(currentAdIndex).path);
            TextView socialContext = houseAdView.findViewById(R.id.native_ad_social_context);
            socialContext.setPaintFlags(socialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            socialContext.setText(acthome.items.get(currentAdIndex).url);
            TextView sponsoredLabel = houseAdView.findViewById(R.id.native_ad_sponsored_label);
            sponsoredLabel.setText(getResources().getString(R.string.Sponsored));
            Button callToAction = houseAdView.findViewById(R.id.native_ad_call_to_action);
            callToAction.setText(getResources().getString(R.string.INSTALL));
            // The index is copied before the increment below, so every click listener opens the
            // entry this card shows rather than the next one.
            int index = currentAdIndex;
            icon.setOnClickListener(new PlayStoreClickListener(this, index));
            title.setOnClickListener(new PlayStoreLinkListener(this, index));
            blurImage.setOnClickListener(new PlayStoreOpenListener(this, index));
            image.setOnClickListener(new PlayStoreTapListener(this, index));
            body.setOnClickListener(new PlayStoreClickListener2(this, index));
            sponsoredLabel.setOnClickListener(new PopupStoreClick(this, index));
            callToAction.setOnClickListener(new PlayStoreButtonListener(this, index));
            // Advancing after binding makes the next ad card show the following entry.
            currentAdIndex++;
        }
    }

    /**
     * Asks for the external storage write permission through TedPermission, and the callback is
     * told whether it was granted or denied.
     */
    public final void requestPermission(PermissionListener callback) {
        TedPermission.Builder builder = new TedPermission.Builder(poptiktok.this);
        builder.listener = callback;
        builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        builder.build().check();
    }

    /**
     * Builds the page URL from the page counter of the requested list. Type 0 uses the portrait
     * URL with popularPage, and any other type the landscape URL with relatedPage. The request
     * goes on the app's shared Volley queue, and VideoPageResponse gets the reply for the same
     * type.
     */
    public final void fetchVideos(int toIndex, int type){
        UrlBuilder builder=new UrlBuilder();
        String url;
        if (type==0){
            url= builder.buildPortraitUrl(""+RelatedVideosFragment2.popularPage, "popular");
        } else{
            url= builder.buildLandscapeUrl(""+RelatedVideosFragment2.relatedPage, "popular");
        }
        PoptiktokEmptyRequest request = new PoptiktokEmptyRequest(
                this,
                Request.Method.POST,
                url,
                new VideoPageResponse(this, type),
                        new PoptiktokErrorListenerB(this));
        app.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows a loaded Audience Network ad in the card. unregisterView drops the ad's earlier view
     * bindings before it is registered on this holder's views at the end.
     */
    public final void bindAd(final NativeAd prepAd, AdViewHolder holder) {

        if (prepAd != null) {
            prepAd.unregisterView();
        }

        // The fade starts on the layout, and ShowBannerTask is posted to run 700 ms later, the
        // same length as the animation.
        holder.adLayout.animate().alpha(1.0F).setDuration(700L);
        long delay = 700L;
        Handler handler = new Handler();
        handler.postDelayed(new ShowBannerTask(this, holder), delay);
        holder.adChoicesContainer.removeAllViews();
        // The AdOptionsView is rebuilt on each call, so the choices icon belongs to the ad now
        // shown.
        AdOptionsView adOptionsView = new AdOptionsView(poptiktok.this, prepAd, holder.adLayout);
        holder.adChoicesContainer.addView(adOptionsView, 0);
        holder.adSocialContext.setPaintFlags(holder.adSocialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.adTitle.setText(prepAd.getAdvertiserName());
        holder.adBody.setText(prepAd.getAdBodyText());
        holder.adSocialContext.setText(prepAd.getAdSocialContext());
        int adCallToAction=View.VISIBLE;
        // Without a call to action the button is made invisible rather than gone, so it keeps its
        // space in the layout.
        if (!prepAd.hasCallToAction()) {
            adCallToAction = View.INVISIBLE;
        }
        holder.adCallToAction.setVisibility(adCallToAction);
        holder.adCallToAction.setText(prepAd.getAdCallToAction());
        holder.adSponsoredLabel.setText(prepAd.getSponsoredTranslation());

        // Only these views respond to taps; registerViewForInteraction also receives the media and
        // icon views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.adTitle);
        clickableViews.add(holder.adCallToAction);
        clickableViews.add(holder.adSocialContext);
        clickableViews.add(holder.adBody);
        clickableViews.add(holder.adSponsoredLabel);
        clickableViews.add(holder.adIcon);

        prepAd.registerViewForInteraction(holder.adContainer, holder.adMedia,holder.adIcon, clickableViews);
    }

    /**
     * A launch intent exists only when the package is installed and has a launcher activity, so
     * null means it cannot be opened.
     */
    public boolean isWhatsAppInstalled(Activity content) {
        PackageManager manager = content.getPackageManager();
        Intent i = manager.getLaunchIntentForPackage("com.whatsapp");
        return i != null;
    }

    /**
     * Builds the toast from a bold white TextView, with img as its background drawable and mss as
     * its string resource.
     */
    public void showToast(int img, int mss) {
        final Toast toast = new Toast(poptiktok.this);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView tv = new TextView(poptiktok.this);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText(getResources().getString(mss));
        tv.setTextSize(15);
        tv.setPadding(35, 25, 35, 25);
        tv.setBackgroundResource(img);
        tv.setTypeface(null, Typeface.BOLD);
        toast.setView(tv);
        // This later setDuration call replaces the LENGTH_LONG set above, so the toast shows for
        // the short duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Fills an ad card from the shared nativeAd and keeps one ad loading ahead. If the ad has not
     * loaded, it is replaced by a new one whose PopupAdListener holds this holder. If it has
     * loaded, it is shown in this card and a fresh ad replaces it. In both cases loadAd then
     * starts the request.
     */
    public final void refreshAdCard(AdViewHolder holder) {
        holder.adLayout.setVisibility(View.GONE);
        if (!nativeAd.isAdLoaded()) {
            nativeAd = new NativeAd(this, AdPlacementIds.placementId);
            NativeAdListener nativeAdListener = new PopupAdListener(this, holder);
            nativeAd.setAdListener(nativeAdListener);
        } else if (nativeAd.isAdLoaded()){
            if (nativeAd == null) {
                return;
            }
            bindAd(nativeAd, holder);
            nativeAd = new NativeAd(this, AdPlacementIds.placementId);
        } else return;
        nativeAd.loadAd();
    }

    /**
     * The checks run in order. No network shows the connection message, a cleared
     * NetworkUtils.downloadAllowed shows the try-later message, and only after both pass is the
     * storage permission requested, with SaveDownloadCallback carrying the row position.
     */
    public final void downloadVideo(int position) {
        if(NetworkUtils.isNetworkAvailable(this)) {
            if (NetworkUtils.downloadAllowed) {
                requestPermission(new SaveDownloadCallback(this, position));
            } else {
                showToast(R.drawable.tv_background, R.string.download_later);
            }
        }else {
            showToast(R.drawable.tv_background, R.string.internet_connection);
        }
    }

    /**
     * Requests the promoted-app list that bindHouseAd reads, from the url_ads string resource.
     * AppListResponse2 gets the reply.
     */
    public void loadAdConfig() {
        String url = getResources().getString(R.string.url_ads);
        PoptiktokPackageRequest request = new PoptiktokPackageRequest(
                this,
                Request.Method.POST,
                url,
                new AppListResponse2(this),
                        new PoptiktokErrorListenerA(this));
        app.getInstance().addToRequestQueue(request);
    }

    /**
     * The parameters are the video URL and a title, and the result is the cached file path, or
     * null on failure. The dialog from onPreExecute shows a 0 to 100 percentage while the bytes
     * are copied.
     */
    public class DownloadShareTask extends AsyncTask<String, String, String> {
        public String cachePath;
        public ProgressDialog progressDialog;
        public File videoFile;

        public static File getVideoFile(DownloadShareTask t) { return t.videoFile; }

        @Override
        public String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                String title=aurl[1];
                cachePath = getExternalCacheDir().getAbsolutePath();
                // Only the title tells cached files apart, so two videos with the same title map
                // to one file.
                String fileName = "file"+title+".mp4";
                videoFile = new File(cachePath, fileName);
                // An existing file with the same name is reused without downloading. The download
                // goes to a ".part" file, renamed only once complete, so that file is never partial.
                if(!videoFile.exists()) {
                    long current;
                    File partFile = new File(videoFile + ".part");
                    URLConnection connection = url.openConnection();
                    // The identity encoding keeps the server from compressing the body, so the
                    // content length matches the bytes written.
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    try (BufferedInputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                         FileOutputStream output = new FileOutputStream(partFile)) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((current = input.read(data)) != -1) {
                            total += current;
                            // The percentage of the announced length: 512 of 2048 bytes gives
                            // 51200 / 2048 = 25. The multiplication is done in long, so large
                            // files do not overflow it.
                            int progress = (int) ((total * 100) / fileLength);
                            progressDialog.setProgress(progress);
                            output.write(data, 0, (int) current);
                        }
                        output.flush();
                        if (total < fileLength) throw new IOException("download cut short");
                    }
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
        public void onPreExecute() {
            // The maximum of 100 matches the percentage from doInBackground. The dialog is not
            // cancelable, so back presses and outside taps leave it open, and only its cancel
            // button, handled by DeleteCancelListener, closes it.
            progressDialog = new ProgressDialog(poptiktok.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel_dialog), new DeleteCancelListener(this));
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            if (result == null) {
                showToast(R.drawable.tv_background, R.string.somthing_wrong);
                return;
            }
            Uri uri = null;
            Intent intent = null;
            String appPackageName = getPackageName();

            // "whatsapp" limits the share intent to the WhatsApp package, and any other value
            // leaves the target open to any app that takes video. Both pass the file as a content
            // URI from the FileProvider named by the package name plus ".fileprovider".
            switch (shareApp) {
                default:

                    File myAle3 = new File(videoFile.toString());
                    uri = FileProvider.getUriForFile(poptiktok.this, getPackageName() + ".fileprovider", myAle3);

                    intent=new Intent(android.content.Intent.ACTION_SEND);

                    intent.setType("video/*");

                    break;
                case "whatsapp":

                    File myAle = new File(videoFile.toString());
                    uri = FileProvider.getUriForFile(poptiktok.this, getPackageName() + ".fileprovider", myAle);
                    intent=new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.setPackage("com.whatsapp");
                    break;

            }

            // The promotional text ends with a Play Store link built from this app's own package
            // name.
            intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);

            intent.putExtra(Intent.EXTRA_TEXT, "\n*"+getApplicationContext().getResources().getString(R.string.share_app_name) + "*"
                        + "\n\n🔥 1,00,000+ FullScreen Status"
                        + "\n🔥  All New Best Categories"
                        + "\n🔥 Download & Share On Social Media"
                        + "\n🔥 Landscape & Portrait Status"
                        + "\n🔥 All Language Status Available"
                        +"\n\n*Download Now From This Link*"
                        +"\n👇    👇    👇   👇"
                        + "\n" + "https://play.google.com/store/apps/details?id=" + appPackageName + "");

            // ActivityNotFoundException is caught when no app can take the intent, and a short
            // toast is shown instead.
            try {
                startActivity(Intent.createChooser(intent, "Share via"));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(poptiktok.this, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after super.onBackPressed has begun finishing the
        // activity.
        AdManager.getInstance(poptiktok.this).showInterstitialAd( poptiktok.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad that nativeAd holds when the activity is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
