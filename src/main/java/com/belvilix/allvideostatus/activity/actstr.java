/*
 * Builds six featured-app slots and six more-apps rows in code, then posts a Volley POST to
 * url_ads whose response and error handlers fill them. Each slot is inflated from str_slot and has
 * its own native ad container, privacy link and horizontal banner strip backed by one of six
 * banner lists. The slot views and adapters are then copied into numbered fields, which the
 * listener classes reach through public fields and static accessors. Static position counters are
 * reset on every create, and onDestroy stops the auto-scroll runnable when a handler was set.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AdManager;
import app.listeners.*;
import app.model.VideoData;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Promo screen: six featured apps from url_ads "data2" (name, description, icon, a banner strip
 * that advances by itself) and up to six more apps from "data1". Back and Continue go home.
 */
public class actstr extends AppCompatActivity {

    /**
     * Static, so it outlives the activity; showMoreApps reads it, and moreApps refers to the list
     * held here when the activity is constructed.
     */
    public static List<VideoData> appList = new ArrayList<>();
    /**
     * firstPosition to sixthPosition are reset to 0 in onCreate; position1 to position6 are not
     * reset there. Being static, all of them are shared by every instance.
     */
    public static int firstPosition, secondPosition, thirdPosition, fourthPosition, fifthPosition, sixthPosition;
    public static int position1, position2, position3, position4, position5, position6;

    /**
     * apps and featuredApps name one list, and moreApps is the static appList, so an element added
     * through any name is seen through the others.
     */
    public List<VideoData> featuredApps = new ArrayList<>(), apps = featuredApps, moreApps = appList;
    /**
     * Each banner list backs one slot's BannerAdapter, and the firstList and items1 style fields
     * below are more names for the same six lists, so a URL added through any name is what that
     * slot shows once its adapter is notified.
     */
    public List<String> firstBanners = new ArrayList<>(), secondBanners = new ArrayList<>(), thirdBanners = new ArrayList<>(),
            fourthBanners = new ArrayList<>(), fifthBanners = new ArrayList<>(), sixthBanners = new ArrayList<>();
    public List<String> firstList = firstBanners, secondList = secondBanners, thirdList = thirdBanners,
            fourthList = fourthBanners, fifthList = fifthBanners, sixthList = sixthBanners;
    public List<String> items1 = firstBanners, items2 = secondBanners, items3 = thirdBanners,
            items4 = fourthBanners, items5 = fifthBanners, items6 = sixthBanners;
    public View firstAppView, secondAppView, thirdAppView, fourthAppView, fifthAppView, sixthAppView;
    public TextView firstAppName, secondAppName, thirdAppName, fourthAppName, fifthAppName, sixthAppName;
    public TextView firstAppDescription, secondAppDescription, thirdAppDescription, fourthAppDescription, fifthAppDescription, sixthAppDescription;
    public ImageView firstAppIcon, secondAppIcon, thirdAppIcon, fourthAppIcon, fifthAppIcon, sixthAppIcon;
    public RecyclerView firstRecycler, secondRecycler, thirdRecycler, fourthRecycler, fifthRecycler, sixthRecycler;
    /**
     * recyclerN and the matching ordinal field are set to the same RecyclerView in onCreate.
     */
    public RecyclerView recycler1, recycler2, recycler3, recycler4, recycler5, recycler6;
    public BannerAdapter firstBannerAdapter, secondBannerAdapter, thirdBannerAdapter, fourthBannerAdapter, fifthBannerAdapter, sixthBannerAdapter;
    /**
     * Index i in these arrays belongs to slot or row i, in the same order as the listener arrays
     * built in onCreate.
     */
    public View[] moreViews = new View[6];
    /**
     * Entries start as null; only the static setters below assign them.
     */
    public AdManager[] adManagers = new AdManager[6];
    public NativeAdLayout[] adContainers = new NativeAdLayout[6];
    public CardView[] adCards = new CardView[6];
    public View progressView, errorView, menuAnchor;
    /**
     * Stays null until setAutoScrollHandler is called; onDestroy checks for that.
     */
    public Handler autoScrollHandler;
    public AutoScrollRunnable autoScrollRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_str);
        // Reset on each create, because as statics they would otherwise keep the previous
        // activity's values.
        firstPosition = secondPosition = thirdPosition = fourthPosition = fifthPosition = sixthPosition = 0;
        progressView = findViewById(R.id.str_progress);
        errorView = findViewById(R.id.str_error);
        menuAnchor = findViewById(R.id.str_menu);
        menuAnchor.setOnClickListener(new AppMenuOpenListener(this));
        findViewById(R.id.str_back).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.str_continue).setOnClickListener(new BackButtonListener(this));

        // Element i goes to slot i's privacy view, so the order here fixes which listener serves
        // which slot.
        View.OnClickListener[] privacy = {new PrivacyPolicyClickListener(this), new PrivacyPolicyLinkClickListener(this), new PrivacyPolicyLinkListener(this),
                new PrivacyPolicyLinkListenerB(this), new PrivacyPolicyLinkListenerC(this), new PrivacyPolicyViewClickListener(this)};
        // Element i is set on more-apps row i below, so reordering this array changes which
        // listener each row gets.
        View.OnClickListener[] more = {new FirstAppClickListener(new FirstAppHolder(this)), new SecondAppClickListener(new SecondAppHolder(this)),
                new ThirdAppClickListener(new ThirdAppHolder(this)), new StoreLinkOpener3(new StoreLinkOwner3(this)),
                new StoreLinkOpener4(new StoreLinkOwner4(this)), new StoreLinkOpener5(new StoreLinkOwner5(this))};
        // Raw List array whose entries are the live banner lists handed to each BannerAdapter, not
        // copies.
        List[] banners = {firstBanners, secondBanners, thirdBanners, fourthBanners, fifthBanners, sixthBanners};
        View[] slots = new View[6];
        RecyclerView[] recyclers = new RecyclerView[6];
        BannerAdapter[] adapters = new BannerAdapter[6];
        LinearLayout featured = findViewById(R.id.str_featured), moreList = findViewById(R.id.str_more);
        // Each pass adds one slot to featured and one row to moreList, so both are laid out in
        // index order 0 to 5.
        for (int i = 0; i < 6; i++) {
            // Inflating with attachToRoot false keeps the parent's layout params while returning
            // the slot itself, which addView then attaches and slots[i] stores.
            featured.addView(slots[i] = getLayoutInflater().inflate(R.layout.str_slot, featured, false));
            adContainers[i] = slots[i].findViewById(R.id.str_ad);
            adCards[i] = slots[i].findViewById(R.id.str_ad_card);
            slots[i].findViewById(R.id.str_privacy).setOnClickListener(privacy[i]);
            recyclers[i] = slots[i].findViewById(R.id.str_banners);
            // Horizontal and not reversed, so banner index 0 is the leftmost image.
            recyclers[i].setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclers[i].setAdapter(adapters[i] = new BannerAdapter(banners[i]));
            moreList.addView(moreViews[i] = getLayoutInflater().inflate(R.layout.str_more, moreList, false));
            // Rows stay visible with empty content until showMoreApps hides the ones without an
            // app.
            moreViews[i].setOnClickListener(more[i]);
        }
        // The same ids are looked up inside each slot, so each name, description and icon comes
        // from that slot's own copy of str_slot.
        firstAppView = slots[0]; firstAppName = slots[0].findViewById(R.id.str_name); firstAppDescription = slots[0].findViewById(R.id.str_desc);
        firstAppIcon = slots[0].findViewById(R.id.str_icon); recycler1 = firstRecycler = recyclers[0]; firstBannerAdapter = adapters[0];
        secondAppView = slots[1]; secondAppName = slots[1].findViewById(R.id.str_name); secondAppDescription = slots[1].findViewById(R.id.str_desc);
        secondAppIcon = slots[1].findViewById(R.id.str_icon); recycler2 = secondRecycler = recyclers[1]; secondBannerAdapter = adapters[1];
        thirdAppView = slots[2]; thirdAppName = slots[2].findViewById(R.id.str_name); thirdAppDescription = slots[2].findViewById(R.id.str_desc);
        thirdAppIcon = slots[2].findViewById(R.id.str_icon); recycler3 = thirdRecycler = recyclers[2]; thirdBannerAdapter = adapters[2];
        fourthAppView = slots[3]; fourthAppName = slots[3].findViewById(R.id.str_name); fourthAppDescription = slots[3].findViewById(R.id.str_desc);
        fourthAppIcon = slots[3].findViewById(R.id.str_icon); recycler4 = fourthRecycler = recyclers[3]; fourthBannerAdapter = adapters[3];
        fifthAppView = slots[4]; fifthAppName = slots[4].findViewById(R.id.str_name); fifthAppDescription = slots[4].findViewById(R.id.str_desc);
        fifthAppIcon = slots[4].findViewById(R.id.str_icon); recycler5 = fifthRecycler = recyclers[4]; fifthBannerAdapter = adapters[4];
        sixthAppView = slots[5]; sixthAppName = slots[5].findViewById(R.id.str_name); sixthAppDescription = slots[5].findViewById(R.id.str_desc);
        sixthAppIcon = slots[5].findViewById(R.id.str_icon); recycler6 = sixthRecycler = recyclers[5]; sixthBannerAdapter = adapters[5];

        // Sent last, after every slot and row exists; AppListResponse receives this activity and
        // calls showMoreApps, which touches all six rows.
        app.getInstance().addToRequestQueue(new PackageRequest(this, Request.Method.POST, getResources().getString(R.string.url_ads), new AppListResponse(this), new ErrorHandler(this)));
    }

    /** Called by AppListResponse once "data1" is in appList: one row per app, up to six. */
    public void showMoreApps() {
        for (int i = 0; i < moreViews.length; i++) {
            // With 4 apps, rows 0 to 3 show and rows 4 and 5 become GONE; an empty list hides all
            // six, and apps past the sixth get no row.
            moreViews[i].setVisibility(i < appList.size() ? View.VISIBLE : View.GONE);
            if (i >= appList.size()) continue;
            ((TextView) moreViews[i].findViewById(R.id.str_name)).setText(appList.get(i).title);
            // Picasso shows imgdflt until the thumbnail URL has loaded into the row's icon.
            RequestCreator request = Picasso.with(this).load(appList.get(i).thumbnail);
            request.placeholder(R.drawable.imgdflt);
            request.into((ImageView) moreViews[i].findViewById(R.id.str_icon));
        }
    }

    /** Back, the back icon and Continue all leave for home. */
    @Override
    public void onBackPressed() {
        new StrFinishCallback(this).a(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending auto-scroll post so it cannot run after the activity is destroyed.
        if (autoScrollHandler != null) autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Requests external storage write access through TedPermission; the callback is told whether
     * it was granted or denied.
     */
    public static void requestPermissions(actstr activity, PermissionListener callback) {
        TedPermission.Builder builder = new TedPermission.Builder(activity);
        builder.listener = callback;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().check();
    }

    public static View getProgressView(actstr a) { return a.progressView; }
    public static View getErrorView(actstr a) { return a.errorView; }
    public static View getMenuAnchor(actstr a) { return a.menuAnchor; }
    public static Handler getAutoScrollHandler(actstr a) { return a.autoScrollHandler; }
    public static void setAutoScrollHandler(actstr a, Handler h) { a.autoScrollHandler = h; }
    public static AutoScrollRunnable getAutoScrollRunnable(actstr a) { return a.autoScrollRunnable; }
    public static void setAutoScrollRunnable(actstr a, AutoScrollRunnable r) { a.autoScrollRunnable = r; }

    /**
     * Indexes 0 to 5 map to first through sixth; the AdParams getters return the slot's ad card,
     * not layout params.
     */
    public static AdManager getFirstAdManager(actstr a) { return a.adManagers[0]; }
    public static AdManager getSecondAdManager(actstr a) { return a.adManagers[1]; }
    public static AdManager getThirdAdManager(actstr a) { return a.adManagers[2]; }
    public static AdManager getFourthAdManager(actstr a) { return a.adManagers[3]; }
    public static AdManager getFifthAdManager(actstr a) { return a.adManagers[4]; }
    public static AdManager getSixthAdManager(actstr a) { return a.adManagers[5]; }
    public static void setFirstAdManager(actstr a, AdManager m) { a.adManagers[0] = m; }
    public static void setSecondAdManager(actstr a, AdManager m) { a.adManagers[1] = m; }
    public static void setThirdAdManager(actstr a, AdManager m) { a.adManagers[2] = m; }
    public static void setFourthAdManager(actstr a, AdManager m) { a.adManagers[3] = m; }
    public static void setFifthAdManager(actstr a, AdManager m) { a.adManagers[4] = m; }
    public static void setSixthAdManager(actstr a, AdManager m) { a.adManagers[5] = m; }
    public static NativeAdLayout getFirstAdContainer(actstr a) { return a.adContainers[0]; }
    public static NativeAdLayout getSecondAdContainer(actstr a) { return a.adContainers[1]; }
    public static NativeAdLayout getThirdAdContainer(actstr a) { return a.adContainers[2]; }
    public static NativeAdLayout getFourthAdContainer(actstr a) { return a.adContainers[3]; }
    public static NativeAdLayout getFifthAdContainer(actstr a) { return a.adContainers[4]; }
    public static NativeAdLayout getSixthAdContainer(actstr a) { return a.adContainers[5]; }
    public static CardView getFirstAdParams(actstr a) { return a.adCards[0]; }
    public static CardView getSecondAdParams(actstr a) { return a.adCards[1]; }
    public static CardView getThirdAdParams(actstr a) { return a.adCards[2]; }
    public static CardView getFourthAdParams(actstr a) { return a.adCards[3]; }
    public static CardView getFifthAdParams(actstr a) { return a.adCards[4]; }
    public static CardView getSixthAdParams(actstr a) { return a.adCards[5]; }

    /** Owners of the more-apps row taps (rows 4 to 6 use StoreLinkOwner3/4/5). */
    public static class FirstAppHolder {
        /**
         * The activity each more-apps tap handler reads from.
         */
        public final actstr activity;

        public FirstAppHolder(actstr activity) {
            this.activity = activity;
        }
    }

    /**
     * Adds nothing to FirstAppHolder; only the type differs, matching the ordinal click listener
     * it is passed to.
     */
    public static class SecondAppHolder extends FirstAppHolder {
        public SecondAppHolder(actstr activity) {
            super(activity);
        }
    }

    public static class ThirdAppHolder extends FirstAppHolder {
        public ThirdAppHolder(actstr activity) {
            super(activity);
        }
    }

    /** One slot's banner strip: one full-width image per banner_img. */
    public class BannerAdapter extends RecyclerView.Adapter {
        /**
         * The same list object as the activity's banner field, so the strip shows whatever that
         * list holds at bind time.
         */
        public final List<String> banners;

        public BannerAdapter(List<String> banners) {
            this.banners = banners;
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // -1 is MATCH_PARENT in both directions, so each banner fills the strip, and
            // CENTER_CROP trims the image to it.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Anonymous subclass because RecyclerView.ViewHolder is abstract; the ImageView itself
            // is the item view.
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Uses the activity as context; Picasso shows the placeholder until the banner URL's
            // image replaces it.
            RequestCreator request = Picasso.with(actstr.this).load(banners.get(position));
            request.placeholder(R.drawable.imgdflt);
            request.into((ImageView) holder.itemView);
        }
    }
}
