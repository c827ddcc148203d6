/*
 * Shows a two-column grid of categories fetched over Volley. onCreateView wires the views and
 * adapter, turns the refresh indicator on and calls loadCategories. Pull-to-refresh and the retry
 * card call loadCategories again through reloadCategories. The categories list is shared state:
 * CategoryResponseListener clears and refills it and notifies categoryAdapter, the adapter binds
 * cards from it, and CategoryClickListener reads an entry by position. The static accessors let
 * the package's listeners reach refreshLayout and errorView.
 */
package app.anim;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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

import app.model.CategoryData;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import android.support.v4.app.Fragment;

public class CategoryFragment extends Fragment {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView categoryList;
    public CategoryAdapter categoryAdapter;
    public LinearLayout errorView;
    public CardView retryCard;
    public TextView errorText;
    /**
     * Starts empty, so the grid shows nothing until the first response fills it. The adapter and
     * the click listener index it by adapter position.
     */
    public List<CategoryData> categories = new ArrayList();

    public CategoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cat, container, false);

        errorText = view.findViewById(R.id.error_text);
        errorView = view.findViewById(R.id.error_view);
        retryCard = view.findViewById(R.id.retry);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        categoryList = view.findViewById(R.id.recyclerView);
        // Two spans per row, so five categories fill rows of 2, 2 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this.getContext(), 2);
        categoryList.setLayoutManager(mLayoutManager);
        categoryAdapter = new CategoryAdapter();
        // The adapter is attached before the first load, so the response listener's
        // notifyDataSetChanged has an adapter to refresh.
        categoryList.setAdapter(categoryAdapter);
        // The indicator is switched on here. CategoryResponseListener, CategoryErrorListener and
        // the offline path of loadCategories switch it off.
        refreshLayout.setRefreshing(true);
        // loadCategories reads errorView, errorText and refreshLayout, so all of them must be
        // assigned before this call.
        loadCategories();
        refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        retryCard.setOnClickListener(new RetryListener(this));
        return view;
    }

    public final void loadCategories() {
        // Connectivity is checked on every call. Offline, the categories are left as they are and
        // the refresh indicator stops.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // before isConnected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            // Clears any earlier error before the request. loadCategories never switches the
            // indicator on itself; only onCreateView and the pull gesture do.
            errorView.setVisibility(View.GONE);
            String path = new StringBuilder("https://").append("www.backend.example/").append("sharestatus/").append("sharestatusapp/").append("category_android_free.php").toString();
            // Method 0 is Volley's GET. Both listeners built here end the refresh indicator when
            // the request finishes.
            app.getInstance().addToRequestQueue(new CategoryRequest(this, 0, path, new CategoryResponseListener(this), new CategoryErrorListener(this)));

        } else {
            errorText.setText(getContext().getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Static forwarder used by RefreshListener2 and RetryListener.
     */
    public static void reloadCategories(CategoryFragment fragment) {
        fragment.loadCategories();
    }

    public static SwipeRefreshLayout getRefreshLayout(CategoryFragment fragment) {
        return fragment.refreshLayout;
    }

    public static LinearLayout getErrorView(CategoryFragment fragment) {
        return fragment.errorView;
    }

    /**
     * Keeps no list of its own. Every count and bind reads the outer categories, so changes there
     * show after notifyDataSetChanged.
     */
    class CategoryAdapter extends RecyclerView.Adapter {

        // Outer fragment, read by CategoryClickListener.
        final CategoryFragment fragment = CategoryFragment.this;

        public CategoryAdapter() {
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumb;
            public TextView title;
            public CardView card;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                thumb = itemView.findViewById(R.id.video_thumb);
                title = itemView.findViewById(R.id.title);
                card = itemView.findViewById(R.id.main_card);
            }
        }

        @Override
        public int getItemCount() {
            // Zero while categories is empty, so nothing is bound.
            return categories.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflating with the parent but without attaching gives the item the grid's layout
            // params.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.cat_itemview, parent, false);
            return new CategoryViewHolder(itemView);


        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder holder2 = (CategoryViewHolder) holder;

            // The placeholder drawable shows until the image at the entry's url has loaded.
            Glide.with(getContext()).load(categories.get(position).url).placeholder(R.drawable.imgdflt).into(holder2.thumb);
            holder2.title.setText(categories.get(position).getName());

            // Fresh listeners are set on every bind, because a recycled holder can be bound to a
            // different position.
            holder2.card.setOnTouchListener(new TouchScaleListener(this, holder2));
            // The position is fixed when the card is bound, and the click reads categories at that
            // index.
            holder2.card.setOnClickListener(new CategoryClickListener(this, position));


        }
    }


}
