/*
 * Shows one of two video tabs in a single RecyclerView: latest, in a two-column grid with mixed
 * spans, or other, in one column. onCreateView binds the views and calls setTab(0). setTab checks
 * connectivity, installs a fresh adapter with click and paging callbacks, and calls startLoad for
 * page 1, which shows a spinner or loading row and posts a delayed load. requestVideos queues the
 * Volley request and addVideos hands a list to the tab's adapter; page tokens and tab ids are
 * static, and static accessors let helper listeners reach the instance fields.
 */
package app.anim;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.UrlBuilder;
import app.model.ShareData;
import app.ui.adapters.TrendingAdapter;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.List;

public class RelatedVideosFragment extends Fragment {
    /**
     * Static, so these lists, tokens, counters and flags are shared by all instances and outlive
     * the view; a new fragment starts from whatever an earlier one left.
     */
    public static List<ShareData> latestVideos = new ArrayList();
    public static List<ShareData> otherVideos = new ArrayList();
    public static String latestPageToken = "1";
    public static String otherPageToken = "1";
    public static int otherAdCounter = 0;
    public static int latestAdCounter = 0;
    public static boolean latestFlag = true;
    public static boolean otherFlag = true;
    /**
     * Tab ids. Every branch in this class picks the latest adapter only when the tab equals
     * latestTab (0); any other value goes to the other adapter.
     */
    public static int otherTab = 1;
    public static int latestTab = 0;
    public RecyclerView recyclerView;
    public TrendingAdapter latestAdapter;
    public TrendingAdapter otherAdapter;
    public SwipeRefreshLayout refreshLayout;
    public FloatingActionButton fab;
    public ImageView scrollTopButton;
    public LinearSmoothScroller smoothScroller;
    public LinearLayout errorView;
    public TextView errorText;
    public CardView retryCard;
    public boolean loading = false;
    public static int pageOffset = 0;
    public int currentTab = 0;

    /**
     * smoothScroller is created after setTab(0). Only the scroll-to-top click reads it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_reletaedvid, viewGroup, false);
        acthome.instance.setOnTabSelectedListener(new ReloadListener(this));
        // RetryClickListener reads acthome.pendingCount to choose the tab it reloads, so this
        // starts it at the latest tab.
        acthome.pendingCount = latestTab;
        this.scrollTopButton = (ImageView) inflate.findViewById(R.id.imgTotheTop);
        this.refreshLayout = inflate.findViewById(R.id.swipe_refresh_layout);
        this.fab = inflate.findViewById(R.id.fab_sub_category);
        this.fab.setOnClickListener(new ToggleClickListener2(this));
        this.errorText = inflate.findViewById(R.id.error_text);
        this.errorView = inflate.findViewById(R.id.error_view);
        this.retryCard = inflate.findViewById(R.id.retry);
        this.retryCard.setOnClickListener(new RetryClickListener(this));
        this.recyclerView = inflate.findViewById(R.id.recyclerView);
        // Must follow all the findViewById calls, since setTab uses errorView, errorText,
        // recyclerView and refreshLayout and starts a load at once.
        setTab(0);
        this.smoothScroller = new LoadingFooter(this, getActivity());
        this.scrollTopButton.setOnClickListener(new ScrollTopClickListener(this));
        this.recyclerView.addOnScrollListener(new ScrollTopVisibilityListener(this));
        return inflate;
    }

    /**
     * Offline, only the check-internet error view is shown and the recycler view keeps its
     * previous adapter. Online, each call builds a new empty adapter for the tab, so items shown
     * before are dropped until page 1 arrives.
     */
    public void setTab(int tab) {
        this.currentTab = tab;
        // A null NetworkInfo means there is no active network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            this.errorView.setVisibility(View.GONE);
            // In the two-column grid MixedSpanLookup lets items take one or two columns; in the
            // one-column grid every item takes one span.
            GridLayoutManager gridLayoutManager = tab == latestTab ? new GridLayoutManager(getContext(), 2) : new GridLayoutManager(getContext(), 1);
            gridLayoutManager.setSpanSizeLookup(tab == latestTab ? new MixedSpanLookup(this) : new SingleSpanLookup(this));
            this.recyclerView.setLayoutManager(gridLayoutManager);
            this.recyclerView.setHasFixedSize(true);
            if (tab == latestTab) {
                this.latestAdapter = new TrendingAdapter(getContext(), this.recyclerView, new ArrayList(), tab);
                this.recyclerView.setAdapter(this.latestAdapter);
                this.latestAdapter.itemClickListener = new TikTokClickListener(this, tab);
                this.latestAdapter.positionListener = new PrimaryPagingCallback(this, tab);
            } else {
                this.otherAdapter = new TrendingAdapter(getContext(), this.recyclerView, new ArrayList(), tab);
                this.recyclerView.setAdapter(this.otherAdapter);
                this.otherAdapter.itemClickListener = new TikTokClickListener2(this, tab);
                this.otherAdapter.positionListener = new SecondaryPagingCallback(this, tab);
            }
            this.refreshLayout.setOnRefreshListener(new RefreshListener3(this, tab));
            startLoad(1, tab);
            return;
        }
        this.errorText.setText(getContext().getResources().getString(R.string.check_internet));
        this.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 shows the pull-to-refresh spinner, while any later page adds a loading row to the
     * tab's adapter. Either way LoadPageRunnable is posted to run 200 ms later on this thread's
     * Looper.
     */
    public final void startLoad(int page, int tab) {
        if (page == 1) {
            setRefreshing(true);
        } else {
            (tab == latestTab ? this.latestAdapter : this.otherAdapter).addLoadingFooter();
        }
        new Handler().postDelayed(new LoadPageRunnable(this, page, tab), 200L);
    }

    /**
     * The URL is built from the tab's static page token: a portrait URL from latestPageToken for
     * the latest tab, a landscape URL from otherPageToken otherwise.
     */
    public final void requestVideos(int page, int tab) {
        UrlBuilder urlBuilder = new UrlBuilder();
        String url = tab == latestTab ? urlBuilder.buildPortraitUrl("" + latestPageToken, "latest") : urlBuilder.buildLandscapeUrl("" + otherPageToken, "latest");
        // Method 1 is Volley's POST. Both listeners carry the tab, and the request joins the
        // application's shared queue.
        HeadersRequest headersRequest = new HeadersRequest(this, 1, url, new VideoResponseListener(this, tab), new VideoErrorListener(this, tab));
        app.getInstance().addToRequestQueue(headersRequest);
    }

    /**
     * replaceItems swaps in the whole list, and the spinner stops before observers are notified
     * directly through mObservable.
     */
    public final void addVideos(List<ShareData> list, int tab) {
        (tab == latestTab ? this.latestAdapter : this.otherAdapter).replaceItems(list);
        setRefreshing(false);
        (tab == latestTab ? this.latestAdapter : this.otherAdapter).mObservable.notifyChanged();
    }

    /**
     * True is posted through SetRefreshingRunnable2 and applies on a later pass of the view's
     * queue, while false applies at once; a false set before that posted true runs is overridden
     * by it.
     */
    public final void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            this.refreshLayout.setRefreshing(refreshing);
        } else {
            this.refreshLayout.post(new SetRefreshingRunnable2(this, refreshing));
        }
    }

    /**
     * Static accessors through which helper listeners reach instance fields, such as
     * MixedSpanLookup here and ScrollTopClickListener through getSmoothScroller and
     * getRecyclerView. The adapters stay null until setTab builds them.
     */
    public static TrendingAdapter getLatestAdapter(RelatedVideosFragment fragment) {
        return fragment.latestAdapter;
    }

    public static void startLoadFor(RelatedVideosFragment fragment, int page, int tab) {
        fragment.startLoad(page, tab);
    }

    public static void addVideosFor(RelatedVideosFragment fragment, List list, int tab) {
        fragment.addVideos(list, tab);
    }

    public static TrendingAdapter getOtherAdapter(RelatedVideosFragment fragment) {
        return fragment.otherAdapter;
    }

    public static void requestVideosFor(RelatedVideosFragment fragment, int page, int tab) {
        fragment.requestVideos(page, tab);
    }

    public static FloatingActionButton getFab(RelatedVideosFragment fragment) {
        return fragment.fab;
    }

    public static LinearSmoothScroller getSmoothScroller(RelatedVideosFragment fragment) {
        return fragment.smoothScroller;
    }

    public static RecyclerView getRecyclerView(RelatedVideosFragment fragment) {
        return fragment.recyclerView;
    }

    public static SwipeRefreshLayout getRefreshLayout(RelatedVideosFragment fragment) {
        return fragment.refreshLayout;
    }

    public static LinearLayout getErrorView(RelatedVideosFragment fragment) {
        return fragment.errorView;
    }

    /**
     * Hides the refresh spinner whenever onPause runs, after the superclass call.
     */
    @Override
    public void onPause() {
        super.onPause();
        setRefreshing(false);
    }
}
