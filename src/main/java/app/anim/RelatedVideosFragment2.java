/*
 * Shows one RecyclerView that switches between a Popular and a Related video tab. The state field
 * holds the tab, and setupList rebuilds the layout manager and adapter for a tab, then calls
 * loadPage(1). loadPage shows the spinner or a loading footer and posts LoadVideosRunnable after
 * 200 ms. fetchVideos sends a Volley request whose listeners hand results back, and addVideos puts
 * them in the tab's adapter. The static fields are shared by every instance. Listener classes in
 * the package reach the fragment through the static accessors.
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

/**
 * Main fragment used to show two tabs: "Popular" and related (landscape).
 * It handles paging, retry logic and adapter initialisation for both
 * video lists.
 */
public class RelatedVideosFragment2 extends Fragment {
    /**
     * Listeners compare these by value, and onCreateView calls setupList(0), which relies on 0 being
     * the Popular tab.
     */
    public static int TAB_RELATED = 1;
    public static int TAB_POPULAR = 0;
    public static int loadCount;
    /**
     * Static page string used when building the Popular URL. It is shared by every instance and
     * outlives the fragment.
     */
    public static String popularPage = "1";
    /**
     * Static lists shared across all instances of the fragment.
     */
    public static List<ShareData> popularVideos = new ArrayList();
    public static int relatedCount = 0;
    public static String relatedPage = "1";
    public static List<ShareData> relatedVideos = new ArrayList();
    public static int retryCount = 0;
    public static boolean popularLoaded = true;
    public static boolean relatedLoaded = true;
    /**
     * Rotated by the toggle listeners: 0 degrees for Popular, 90 for Related.
     */
    public FloatingActionButton subCategoryFab;
    /**
     * Cleared by FabToggleListener and RetryToggleListener on each tap.
     */
    public boolean expanded = false;
    public LinearLayout errorView;
    public CardView retryCard;
    public TextView errorText;
    /**
     * Created in onCreateView and reused by ScrollToTopListener for every scroll to the top.
     */
    public LinearSmoothScroller smoothScroller;
    /**
     * Replaced each time setupList runs for Popular. The Related adapter field keeps whatever it
     * last held.
     */
    public TrendingAdapter popularAdapter;
    public TrendingAdapter relatedAdapter;
    public RecyclerView videoList;
    public SwipeRefreshLayout refreshLayout;
    public ImageView scrollToTopButton;
    /**
     * Holds TAB_POPULAR or TAB_RELATED, the tab the toggle listeners read to choose the next step.
     */
    public int state = 0;

    public RelatedVideosFragment2() {
    }

    /**
     * Returns the value it stored, so a caller can use it inline.
     */
    public static int setState(RelatedVideosFragment2 fragment, int state) {
        fragment.state = state;
        return state;
    }

    public static TrendingAdapter getPopularAdapter(RelatedVideosFragment2 fragment) {
        return fragment.popularAdapter;
    }

    /**
     * Static forwarders that let package listeners and runnables call the instance methods.
     */
    public static void loadPageFor(RelatedVideosFragment2 fragment, int page, int ori) {
        fragment.loadPage(page, ori);
    }

    public static void addVideosFor(RelatedVideosFragment2 fragment, List list, int ori) {
        fragment.addVideos(list, ori);
    }

    public static TrendingAdapter getRelatedAdapter(RelatedVideosFragment2 fragment) {
        return fragment.relatedAdapter;
    }

    public static void fetchVideosFor(RelatedVideosFragment2 fragment, int page, int ori) {
        fragment.fetchVideos(page, ori);
    }

    public static int getState(RelatedVideosFragment2 fragment) {
        return fragment.state;
    }

    public static FloatingActionButton getSubCategoryFab(RelatedVideosFragment2 fragment) {
        return fragment.subCategoryFab;
    }

    public static LinearSmoothScroller getSmoothScroller(RelatedVideosFragment2 fragment) {
        return fragment.smoothScroller;
    }

    public static RecyclerView getVideoList(RelatedVideosFragment2 fragment) {
        return fragment.videoList;
    }

    public static SwipeRefreshLayout getRefreshLayout(RelatedVideosFragment2 fragment) {
        return fragment.refreshLayout;
    }

    public static LinearLayout getErrorView(RelatedVideosFragment2 fragment) {
        return fragment.errorView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reletaedvid, container, false);
        // Registers a HomeCallback holding this fragment on the activity's static instance. A new
        // callback is registered each time the view is created.
        acthome.instance.setOnHomeActionListener(new HomeCallback(this));
        // State is set to Popular before setupList(0), so it matches the tab that is built.
        this.state = TAB_POPULAR;
        this.scrollToTopButton = v.findViewById(R.id.imgTotheTop);
        this.refreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        subCategoryFab = v.findViewById(R.id.fab_sub_category);
        subCategoryFab.setOnClickListener(new FabToggleListener(this));
        errorText = v.findViewById(R.id.error_text);
        errorView = v.findViewById(R.id.error_view);
        retryCard = v.findViewById(R.id.retry);
        retryCard.setOnClickListener(new RetryToggleListener(this));
        videoList = v.findViewById(R.id.recyclerView);
        // setupList needs videoList, errorView, errorText and refreshLayout, which are all
        // assigned above it.
        setupList(0);
        smoothScroller = new ContextView(this, this.getActivity());
        this.scrollToTopButton.setOnClickListener(new ScrollToTopListener(RelatedVideosFragment2.this));
        // ScrollVisibilityListener casts the layout manager to LinearLayoutManager. Both tabs use
        // GridLayoutManager, which extends it.
        this.videoList.addOnScrollListener(new ScrollVisibilityListener(RelatedVideosFragment2.this));
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner when the fragment pauses. Switching it off is immediate rather than
        // posted.
        this.setRefreshing(false);
    }

    public void setupList(final int ori) {
        ConnectivityManager cm = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no active network, so the null check comes first.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            this.errorView.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager;
            if (ori == TAB_POPULAR) {
                // Two spans. PopularSpanLookup gives view types 1 and 3 one span and other types
                // the full row, so types 1, 1, 2 put two items on one row and the third on its
                // own.
                gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
                gridLayoutManager.setSpanSizeLookup(new PopularSpanLookup(this));
            } else {
                // One span, and RelatedSpanLookup also returns 1, so every item takes a full row.
                gridLayoutManager = new GridLayoutManager(this.getContext(), 1);
                gridLayoutManager.setSpanSizeLookup(new RelatedSpanLookup(this));
            }
            this.videoList.setLayoutManager(gridLayoutManager);
            this.videoList.setHasFixedSize(true);
            if (ori == TAB_POPULAR) {
                // Each call builds a new adapter over an empty list, so a tab starts blank until
                // its first page arrives.
                popularAdapter = new TrendingAdapter(this.getContext(), videoList, new ArrayList<>(), ori);
                this.videoList.setAdapter(popularAdapter);
                popularAdapter.itemClickListener = new VideoClickListener(RelatedVideosFragment2.this, ori);
                popularAdapter.positionListener = new FirstTabLoadMoreListener(RelatedVideosFragment2.this, ori);
            } else {
                this.relatedAdapter = new TrendingAdapter(this.getContext(), videoList, new ArrayList<>(), ori);
                this.videoList.setAdapter(relatedAdapter);
                relatedAdapter.itemClickListener = new PopTikTokClickListener(RelatedVideosFragment2.this, ori);
                relatedAdapter.positionListener = new SecondTabLoadMoreListener(RelatedVideosFragment2.this, ori);
            }
            // Replaced for every tab, so pull-to-refresh reloads whichever tab was built last.
            this.refreshLayout.setOnRefreshListener(new RefreshListener(RelatedVideosFragment2.this, ori));
            // Every setup starts from page 1, which shows the spinner rather than a footer.
            this.loadPage(1, ori);
        } else {
            // Offline, the previous layout manager and adapter stay in place and the refresh
            // indicator is left untouched.
            errorText.setText(this.getContext().getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public final void loadPage(final int page, int ori) {
        // Page 1 uses the pull spinner. Later pages add a loading footer to the current tab's
        // adapter.
        if (page == 1) {
            this.setRefreshing(true);
        } else {
            if (ori == TAB_POPULAR) {
                this.popularAdapter.addLoadingFooter();
            } else {
                this.relatedAdapter.addLoadingFooter();
            }
        }
        // new Handler() binds to the calling thread's looper, so LoadVideosRunnable runs on that
        // thread about 200 ms later.
        new Handler().postDelayed(new LoadVideosRunnable(this, page, ori), 200L);
    }

    public final void setRefreshing(final boolean refreshing) {
        // Switching off applies at once. Switching on is posted to refreshLayout's queue, so it
        // runs after the view has been laid out.
        if (!refreshing) {
            this.refreshLayout.setRefreshing(refreshing);
        } else {
            this.refreshLayout.post(new SetRefreshingRunnable(this, refreshing));
        }
    }

    public final void fetchVideos(int page, int ori) {
        UrlBuilder urlBuilder = new UrlBuilder();
        // The page in the URL comes from the static popularPage or relatedPage string, not from
        // the page argument. Popular uses the portrait URL and Related the landscape one, both
        // with "popular" as the second argument.
        String url = ori == TAB_POPULAR ? urlBuilder.buildPortraitUrl("" + popularPage, "popular") : urlBuilder.buildLandscapeUrl("" + relatedPage, "popular");
        // Method 1 is Volley's POST. The ori value goes to both listeners so the result reaches
        // the right tab.
        VideoListRequest request = new VideoListRequest(this, 1, url, new VideoListResponseListener(this, ori), new VideoListErrorListener(this, ori));
        app.getInstance().addToRequestQueue(request);
    }

    /**
     * Replaces the items of the tab's adapter with the fetched videos, ends the
     * refresh indicator and notifies the adapter.
     **/
    public final void addVideos(List<ShareData> obj, int ori) {
        if (ori == TAB_POPULAR) {
            this.popularAdapter.replaceItems(obj);
        } else {
            this.relatedAdapter.replaceItems(obj);
        }
        // The spinner stops before the adapter is notified, in both tabs.
        this.setRefreshing(false);
        if (ori == TAB_POPULAR) {
            this.popularAdapter.notifyDataSetChanged();
        } else {
            this.relatedAdapter.notifyDataSetChanged();
        }
    }
}
