/*
 * Shows the stored items of one of two categories in a recycler list with a short loading overlay.
 * onCreateView shows an interstitial ad, loads the category's items from DownloadStore into the
 * static videos list, finds the views, gives the FAB a ToggleClickListener and calls setupList.
 * ToggleClickListener later switches the category, reloads videos and calls setupList again.
 * ItemClickListener, attached by setupList, fills the static share lists before opening favtiktok.
 */
package app.anim;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvilix.allvideostatus.R;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.app.Fragment;
import app.core.AdManager;
import app.core.NetworkUtils;
import app.data.DownloadStore;
import app.model.DownloadItem;
import app.model.ShareData;
import app.ui.adapters.SubCategoryAdapter;

public class SubCategoryFragment extends Fragment {

    public String category;
    public String categoryAlt;
    public String categoryDefault;
    /**
     * Static, so every instance shares this list along with recyclerView and adapter. setupList
     * reads it, and ToggleClickListener replaces it before calling setupList.
     */
    public static List<DownloadItem> videos;
    /**
     * Filled by ItemClickListener with copies of the tapped list just before favtiktok starts:
     * tiktokFavorites when this fragment's category is "0", tiktokDownloads otherwise.
     */
    public static List<ShareData> tiktokFavorites;
    public static List<ShareData> tiktokDownloads;
    public DownloadStore database;
    public TextView textView;
    public static RecyclerView recyclerView;
    public static SubCategoryAdapter adapter;
    public FrameLayout loadingView;
    public ProgressBar progressBar;
    public static int offset;
    /**
     * Used by ItemClickListener to save favorites.
     */
    public NetworkUtils networkUtils;
    public FloatingActionButton fab;

    public SubCategoryFragment() {
        // ToggleClickListener flips category between categoryDefault ("0") and categoryAlt ("1"),
        // and category "0" also selects the grid layout in setupList.
        category = "0";
        categoryAlt = "1";
        categoryDefault = "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cat_fragment, container, false);

        AdManager.getInstance(getContext()).showInterstitialAd(getContext());

        videos = new ArrayList<DownloadItem>();
        networkUtils = new NetworkUtils(getActivity());
        database = new DownloadStore(getActivity());
        videos = database.loadVideos(category);
        loadingView = (FrameLayout)v.findViewById(R.id.loding_view);
        loadingView.setVisibility(View.GONE);
        fab = v.findViewById(R.id.fab_sub_category);
        progressBar = (ProgressBar)v.findViewById(R.id.progressbar_sub_category);
        textView = (TextView)v.findViewById(R.id.textView_sub_category);
        recyclerView = (RecyclerView)v.findViewById(R.id.recyclerView_sub_category);
        recyclerView.setHasFixedSize(true);
        // This linear layout stays when the list is empty, since setupList only changes the layout
        // manager for a non-empty list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        progressBar.setVisibility(View.GONE);

        fab.setOnClickListener(new ToggleClickListener(this, v));

        setupList(v);
        return v;
    }

    /**
     * Always shows the loading overlay with its animation, and HideLoadingRunnable hides it after
     * 1000 ms. An empty list shows the text view over an empty list.
     */
    public final void setupList(View view){
        loadingView = (FrameLayout)view.findViewById(R.id.loding_view);
        loadingView.setVisibility(View.VISIBLE);
        progressBar = (ProgressBar)view.findViewById(R.id.progressbar_sub_category);
        progressBar.setVisibility(View.GONE);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.visiblity_gone);
        loadingView.startAnimation(anim);

        new Handler().postDelayed(new HideLoadingRunnable(this), 1000);

        // With an empty list the adapter field and its click listener are left as they were, so no
        // ItemClickListener is attached to this empty adapter.
        if(videos.size() == 0){
            textView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SubCategoryAdapter(getActivity(), videos, category));
        }else {
            textView.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager;

            // Category "0" gets a two-column grid, any other value a single column.
            if (category.equalsIgnoreCase("0")) {
                layoutManager = new GridLayoutManager(getActivity(), 2);
            } else {
                layoutManager = new LinearLayoutManager(getActivity());
            }

            recyclerView.setLayoutManager(layoutManager);

            adapter = new SubCategoryAdapter(getActivity(), videos, category);
            recyclerView.setAdapter(adapter);

            adapter.listener = new ItemClickListener(this);
        }
    }
}
