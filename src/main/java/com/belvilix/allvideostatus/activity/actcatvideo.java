/*
 * Lists the videos of one category in a pull-to-refresh grid, with two columns for the portrait
 * tab and one column for the landscape tab. onCreate sets the toolbar title from the cat_name
 * extra and then calls initViews. initViews reads the tag and type extras, resets the static
 * paging state and calls loadTab. loadTab checks connectivity, builds the layout manager and a
 * TrendingAdapter with click and paging listeners, and calls startRequest for page 1. startRequest
 * shows a spinner or a loading footer, then 200 ms later hands the page and tab to
 * DeferredActivityRunner; requestVideos builds the feed URL and queues a CategoryRequest. The
 * static wrappers expose fields and methods to code that holds an actcatvideo reference.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AdManager;
import app.listeners.CatVideoScroller;
import app.listeners.CategoryRequest;
import app.listeners.CloseActivityClickListener;
import app.listeners.DeferredActivityRunner;
import app.listeners.FabScrollListener;
import app.listeners.FilterClickListener;
import app.listeners.FullSpanLookup;
import app.listeners.GridSpanLookup;
import app.listeners.PageSelectListener;
import app.listeners.RefreshListener;
import app.listeners.ResetScrollClick;
import app.listeners.SwipeRefreshRunnable;
import app.listeners.ToggleOvershootClick;
import app.listeners.ToggleOvershootReverseClick;
import app.listeners.VideoErrorListener;
import app.listeners.VideoItemClickListener;
import app.listeners.VideoItemClickListener2;
import app.listeners.VideoPageListener;
import app.listeners.VideoPageResponseListener2;
import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.List;

public class actcatvideo extends AppCompatActivity {

    /**
     * The paging state is static, so it is shared by all instances and outlives the activity.
     * initViews resets the lists, counters and has-more flags, while portraitPage and
     * landscapePage are reset only in onBackPressed.
     */
    public static int pageNumber = 0;


    /**
     * Tab ids compared against currentTab and the tabType arguments; 0 selects the two-column
     * portrait layout, and any other value the single-column landscape path.
     */
    public static int portraitTab = 0;
    public static int landscapeTab = 1;


    /**
     * Page numbers that go into the request URL; they are kept as strings and concatenated
     * straight into the query.
     */
    public static String portraitPage = "1";
    public static String landscapePage = "1";


    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView videoList;
    public int currentTab = 0;
    /**
     * Sent as the filter query parameter and starts as "new".
     */
    public String filter = "new";
    /**
     * Read from the intent extras in initViews and URL-encoded into the query.
     */
    public String type, tag;


    public static List<ShareData> portraitVideos;
    public static List<ShareData> landscapeVideos;


    public static int portraitLoaded = 0;
    public static int landscapeLoaded = 0;


    public static boolean portraitHasMore = true;
    public static boolean landscapeHasMore = true;

    public TrendingAdapter portraitAdapter;
    public TrendingAdapter landscapeAdapter;

    public TextView errorText;
    public LinearLayout errorView;
    public CardView retryCard;

    public ImageView backToTop;
    public ImageView filterButton;
    public FloatingActionButton fabSubCategory;
    public LinearSmoothScroller scrollListener;


    public Toolbar toolbar;

    public boolean loading = false;

    /**
     * Static accessors for code that holds an actcatvideo reference; note that refreshVideos maps
     * to startRequest, which adds the spinner or footer and the delay, while requestVideos sends
     * the request immediately.
     */
    public static int getCurrentTab(actcatvideo a) { return a.currentTab; }
    public static void setCurrentTab(actcatvideo a, int tab) { a.currentTab = tab; }
    public static FloatingActionButton getFabSubCategory(actcatvideo a) { return a.fabSubCategory; }
    public static TrendingAdapter getPortraitAdapter(actcatvideo a) { return a.portraitAdapter; }
    public static TrendingAdapter getLandscapeAdapter(actcatvideo a) { return a.landscapeAdapter; }
    public static SwipeRefreshLayout getSwipeRefresh(actcatvideo a) { return a.swipeRefresh; }
    public static LinearLayout getErrorView(actcatvideo a) { return a.errorView; }
    public static LinearSmoothScroller getScrollListener(actcatvideo a) { return a.scrollListener; }
    public static RecyclerView getVideoList(actcatvideo a) { return a.videoList; }
    public static void refreshVideos(actcatvideo a, int page, int tab) { a.startRequest(page, tab); }
    public static void requestVideos(actcatvideo a, int page, int tab) { a.requestVideos(page, tab); }
    public static void addVideos(actcatvideo a, List<ShareData> videos, int tab) { a.addVideos(videos, tab); }


    /* Setup Toolbar */
    private void setupToolbar(String name) {
        // Must run after setContentView because it looks up views; the navigation arrow and the
        // filter button each get a listener that is handed this activity.
        filterButton = (ImageView) findViewById(R.id.btn_filter);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new CloseActivityClickListener(this));

        // Set Title Name
        TextView toolbarTitle = (TextView) findViewById(R.id.title);
        toolbarTitle.setText(name);


        filterButton.setOnClickListener(new FilterClickListener(this));

    }


    /* Sets up the list for the given tab, or shows the error view when offline */
    public void loadTab(int tabType) {
        // Each call builds a new adapter over an empty list, so earlier items are dropped; both
        // tabs share videoList and swipeRefresh, and the refresh listener is replaced on each
        // call.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no network, which is treated as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            GridLayoutManager gridLayoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup;
            errorView.setVisibility(View.GONE);
            if (tabType == portraitTab) {
                // Portrait uses two spans per row, with GridSpanLookup choosing each item's span;
                // landscape uses one span with FullSpanLookup.
                gridLayoutManager = new GridLayoutManager(this, 2);
                spanSizeLookup = new GridSpanLookup(this);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 1);
                spanSizeLookup = new FullSpanLookup(this);
            }

            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            videoList.setLayoutManager(gridLayoutManager);
            // Tells RecyclerView that item changes do not resize the list view itself, so it can
            // skip a full relayout.
            videoList.setHasFixedSize(true);

            if (tabType == portraitTab) {
                portraitAdapter = new TrendingAdapter(this, videoList, new ArrayList<ShareData>(), tabType);
                videoList.setAdapter(portraitAdapter);
                // The portrait and landscape adapters get different click and page-position
                // listener classes, each told its tab.
                portraitAdapter.itemClickListener = new VideoItemClickListener(this, tabType);
                portraitAdapter.positionListener = new VideoPageListener(this, tabType);
            } else {
                landscapeAdapter = new TrendingAdapter(this, videoList, new ArrayList<ShareData>(), tabType);
                videoList.setAdapter(landscapeAdapter);
                landscapeAdapter.itemClickListener = new VideoItemClickListener2(this, tabType);
                landscapeAdapter.positionListener = new PageSelectListener(this, tabType);
            }
            swipeRefresh.setOnRefreshListener(new RefreshListener(this, tabType));
            // Page 1 makes startRequest show the swipe spinner instead of a loading footer.
            startRequest(1, tabType);

        } else {
            // When offline no adapter or refresh listener is assigned, so the adapter fields keep
            // their previous values, which are null on the first load.
            errorText.setText(getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Replaces the tab's adapter contents with the given list instead of appending, stops the
     * spinner, then notifies observers so every row rebinds; the tab's adapter must already exist
     * from loadTab.
     */
    public final void addVideos(List<ShareData> videos, int tabType) {
        if (tabType == portraitTab) {
            portraitAdapter.replaceItems(videos);
        } else {
            landscapeAdapter.replaceItems(videos);
        }

        setRefreshing(false);

        videos.size();
        if (tabType == portraitTab)
            portraitAdapter.mObservable.notifyChanged();
        else landscapeAdapter.mObservable.notifyChanged();

    }

    /* Requests one page of videos for the given tab */
    public final void requestVideos(final int page, int tabType) {
        // The page number in the URL comes from the static portraitPage or landscapePage string,
        // and the language comes from acthome.language.
        String currentLanguage = "mlang=" + acthome.language;
        String url1;

        if (tabType == portraitTab) {
            String page1 = portraitPage + "";
            String currentTag = Uri.encode(type);
            String currentTag1 = Uri.encode(tag);
            // Type and tag are URL-encoded. A null type or tag is sent as the text "null".
            String urlParams = "?filter=" + filter +
                    "&" + currentLanguage +
                    "&page=" + page1 +
                    "&type=" + currentTag +
                    "&tags=" + currentTag1;
            url1 = "https://api.clipfeed.example/feed/get_portrait.php" + urlParams;
        } else {
            String page1 = landscapePage + "";
            String currentTag = Uri.encode(type);
            String currentTag1 = Uri.encode(tag);
            String urlParams = "?filter=" + filter +
                    "&" + currentLanguage +
                    "&page=" + page1 +
                    "&type=" + currentTag +
                    "&tags=" + currentTag1;
            // Landscape uses a different endpoint script with the same query parameters as
            // portrait.
            url1 = "https://api.clipfeed.example/feed/get_landscape.php" + urlParams;
        }

        // Both listeners are constructed with this activity and the tab; the request is sent as a
        // POST through the queue of the app singleton, with the parameters carried in the query
        // string.
        CategoryRequest pageRequest = new CategoryRequest(this, Request.Method.POST, url1, new VideoPageResponseListener2(this, tabType), new VideoErrorListener(this, tabType));
        app.getInstance().addToRequestQueue(pageRequest);

    }

    /**
     * Must run after setContentView and setupToolbar; it clears the static state before loadTab,
     * so each new screen starts from empty lists and zeroed counters.
     */
    public void initViews() {
        String currentLanguage = "mlang=" + acthome.language;


        tag = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");

        portraitVideos = new ArrayList<>();
        landscapeVideos = new ArrayList<>();
        pageNumber = 0;
        portraitLoaded = 0;
        landscapeLoaded = 0;
        portraitHasMore = true;
        landscapeHasMore = true;
        currentTab = portraitTab;

        backToTop = (ImageView) findViewById(R.id.imgTotheTop);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);


        fabSubCategory = (FloatingActionButton) findViewById(R.id.fab_sub_category);
        fabSubCategory.setOnClickListener(new ToggleOvershootClick(this));


        errorText = (TextView) findViewById(R.id.error_text);
        errorView = (LinearLayout) findViewById(R.id.error_view);
        retryCard = (CardView) findViewById(R.id.retry);
        retryCard.setOnClickListener(new ToggleOvershootReverseClick(this));


        videoList = (RecyclerView) findViewById(R.id.recyclerView);
        // currentTab was just set to portraitTab, so creation always loads the portrait layout.
        if (currentTab == portraitTab) {
            loadTab(portraitTab);
        } else {
            loadTab(landscapeTab);
        }


        // The smooth scroller is created only after the first loadTab call has run.
        scrollListener = new CatVideoScroller(this, this);

        backToTop.setOnClickListener(new ResetScrollClick(this));
        videoList.addOnScrollListener(new FabScrollListener(this));


    }

    /**
     * For page 1 this shows the swipe spinner; later pages add a loading footer to that tab's
     * adapter instead. The follow-up work is posted 200 ms later. Example: startRequest(3, 1) adds
     * a footer to landscapeAdapter and posts DeferredActivityRunner(this, 3, 1).
     */
    public final void startRequest(int page, int tabType) {
        if (page == 1)
            setRefreshing(true);
        else {

            if (tabType == portraitTab)
                portraitAdapter.addLoadingFooter();
            else landscapeAdapter.addLoadingFooter();
        }

        new Handler().postDelayed(new DeferredActivityRunner(this, page, tabType), 200);
    }

    /**
     * Turning the spinner off happens at once; turning it on is posted to the SwipeRefreshLayout's
     * message queue, so it runs after the work already queued for that view.
     */
    public final void setRefreshing(boolean refresh) {
        if (!refresh)
            swipeRefresh.setRefreshing(refresh);
        else {
            swipeRefresh.post(new SwipeRefreshRunnable(this, refresh));
        }
    }

    @Override
    public void onBackPressed() {
        // Closes first, then asks AdManager for an interstitial, and resets both page strings to
        // "1" so the next screen starts on the first page.
        super.onBackPressed();
        AdManager.getInstance(actcatvideo.this).showInterstitialAd(actcatvideo.this);


        portraitPage = "1";
        landscapePage = "1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_catvideo);

        setupToolbar(getIntent().getStringExtra("cat_name"));
        initViews();

    }

    @Override
    public void onDestroy() {
        // Makes sure the spinner is stopped; with false, setRefreshing calls swipeRefresh directly
        // instead of posting.
        super.onDestroy();
        setRefreshing(false);
    }
}
