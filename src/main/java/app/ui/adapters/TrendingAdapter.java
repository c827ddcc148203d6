/*
 * Shows a list of ShareData videos mixed with native ad rows and an optional loading row in a
 * RecyclerView. getItemViewType sorts each entry into a video (1), an ad (3, an entry whose size
 * field is "ad") or a loading row (2, a null entry), and onCreateViewHolder and onBindViewHolder
 * build and fill the matching holder. addLoadingFooter and removeLoadingFooter add and drop null
 * entries, and replaceItems swaps the whole list. bindNativeAd fills an ad row from an SDK
 * NativeAd, while bindAdView fills one from the app's own acthome.items, rotating through them
 * with the static adIndex.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.BlurTransformation;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.acthome;
import com.belvilix.allvideostatus.utils.app;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.AppListResponse3;
import app.listeners.HomeErrorListener;
import app.listeners.PackageHeaderRequest2;
import app.model.ShareData;

public class TrendingAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The next entry of acthome.items that bindAdView shows. Because it is static, the rotation is
     * shared by every adapter instance and survives re-creation of the adapter.
     */
    public static int adIndex;
    /**
     * These values are compared with layoutMode. onCreateViewHolder treats any mode other than 0
     * as landscape, and bindAdView treats any mode other than 1 as portrait.
     */
    public int landscapeMode = 1;
    public int portraitMode = 0;
    public Context context;
    /**
     * True after addLoadingFooter appends a null loading entry; removeLoadingFooter sets it back
     * to false.
     */
    public boolean hasLoadingFooter;
    public ItemClickListener itemClickListener;
    /**
     * Entries may be null (a loading row) or marked as ads by a size of "ad". The constructor
     * keeps the caller's list, so changes made here show in it.
     */
    public List<ShareData> items;
    public int layoutMode;
    public PositionListener positionListener;

    /**
     * The scroll listener is attached only when the layout manager is a LinearLayoutManager or a
     * subclass such as GridLayoutManager. With any other manager, no AdScrollListener is added.
     */
    public TrendingAdapter(Context context, RecyclerView recyclerView, List<ShareData> items, int mode) {
        this.layoutMode = mode;
        this.items = items;
        this.context = context;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new AdScrollListener(this, linearLayoutManager));
        }
    }

    public final void bindAdView(NativeAdViewHolder adViewHolder) {
        // When no in-app ads are loaded yet, a request for the url_ads list is queued with
        // listeners built on acthome.instance, and the row is left unfilled for this bind.
        if (acthome.items.size() == 0) {
            String str = this.context.getResources().getString(R.string.url_ads);
            PackageHeaderRequest2 jSONObjectRequest = new PackageHeaderRequest2(acthome.instance, 1, str, new AppListResponse3(acthome.instance), new HomeErrorListener(acthome.instance));
            app.getInstance().addToRequestQueue(jSONObjectRequest);
            return;
        }
        this.context.getSharedPreferences("myad_pref", 0);
        Log.e("my_ad_log", "onError: ");
        // The landscape layout is used only when layoutMode equals landscapeMode. removeAllViews
        // below keeps a rebind from stacking layouts in adContainer.
        RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(this.context).inflate(this.layoutMode == this.landscapeMode ? R.layout.native_layout_lanscape : R.layout.native_layout, adViewHolder.adLayout, false);
        adViewHolder.adContainer.removeAllViews();
        adViewHolder.adContainer.addView(adLayout);

        ((ImageView) adLayout.findViewById(R.id.ad_choices_container)).setOnClickListener(new ChoicesClickListener(this));

        ImageView iconView = (ImageView) adLayout.findViewById(R.id.native_ad_icon);
        // get(adIndex) throws once adIndex has passed the end of acthome.items, and the catch
        // wraps it to 0. For example, with 3 items and adIndex 3, entry 0 is shown and adIndex
        // ends at 1.
        try {
            Glide.with(this.context).load(acthome.items.get(adIndex).thumbnail).placeholder(R.drawable.place_holder).into(iconView);
        } catch (Exception e2) {
            adIndex = 0;
            Glide.with(this.context).load(acthome.items.get(adIndex).thumbnail).placeholder(R.drawable.place_holder).into(iconView);
        }

        TextView titleView = (TextView) adLayout.findViewById(R.id.native_ad_title);
        titleView.setText(acthome.items.get(adIndex).title);

        ImageView backgroundView = (ImageView) adLayout.findViewById(R.id.blure_img);
        ImageView imageView = (ImageView) adLayout.findViewById(R.id.img);

        // Picasso loads the format field twice: once as is into img, and once blurred with radius
        // 20 into blure_img. imgdflt is shown while loading and on error.
        RequestCreator loader = Picasso.with(this.context).load(acthome.items.get(this.adIndex).format);
        loader.placeholder(R.drawable.imgdflt);
        loader.error(R.drawable.imgdflt);
        loader.into(imageView, null);

        RequestCreator imageRequest = Picasso.with(context).load(acthome.items.get(this.adIndex).format);
        imageRequest.placeholder(R.drawable.imgdflt);
        imageRequest.error(R.drawable.imgdflt);
        BlurTransformation blurTransformation = new BlurTransformation(this.context, 20);
        imageRequest.data.transform(blurTransformation);
        imageRequest.into(backgroundView, null);

        TextView descriptionView = (TextView) adLayout.findViewById(R.id.native_ad_body);
        // The ad's path field fills the body, and its url field fills the underlined
        // social-context line.
        descriptionView.setText(acthome.items.get(adIndex).path);

        TextView subtitleView = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        subtitleView.setPaintFlags(subtitleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        subtitleView.setText(acthome.items.get(adIndex).url);

        TextView labelView = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        labelView.setText(context.getResources().getString(R.string.Sponsored));

        Button actionButton = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);
        actionButton.setText(context.getResources().getString(R.string.INSTALL));

        // index is copied before adIndex++ so that every click listener of this row points at the
        // entry shown here, not the next one.
        final int index = adIndex;

        // Each of the seven visible views gets its own InstallClickListener for the same index, so
        // a tap anywhere on the ad has the same effect.
        iconView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        titleView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        backgroundView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        imageView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        descriptionView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        labelView.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));
        actionButton.setOnClickListener(new InstallClickListener(TrendingAdapter.this, index));

        // Advancing here makes the next bound ad row show the following entry.
        adIndex++;
    }

    /**
     * Returns 3 for a non-null entry whose size field equals "ad" (ignoring case), 1 for any other
     * non-null entry, and 2 for a null entry or a null list. onCreateViewHolder maps these to ad,
     * video and loading holders.
     */
    @Override
    public int getItemViewType(int position) {
        List<ShareData> list = this.items;
        if (list != null) {
            if (list.get(position) != null && ((ShareData) this.items.get(position)).size.equalsIgnoreCase("ad")) {
                return 3;
            }
            if (this.items.get(position) != null) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Removes every null entry, not only a trailing one, and reports each removal at its own
     * index.
     */
    public void removeLoadingFooter() {
        this.hasLoadingFooter = false;
        for (int i = 0; i < itemCount(); i++) {
            if (this.items.get(i) == null) {
                List<ShareData> list = this.items;
                list.remove(i);
                mObservable.notifyItemRangeRemoved(i, 1);
                // i-- re-checks the index that the next entry shifted into. For example, with [A,
                // null, null], i = 1 removes one null, and the second null is then found at index
                // 1 as well.
                i--;
            }
        }
    }

    /**
     * Appends a null entry, which getItemViewType turns into a loading row, and reports it at the
     * last index; for example, 10 items give an insertion at (10, 1). An empty list gets no
     * footer.
     */
    public void addLoadingFooter() {
        if (itemCount() != 0) {
            this.items.add(null);
            mObservable.notifyItemRangeInserted(itemCount() - 1, 1);
            this.hasLoadingFooter = true;
        }
    }

    /**
     * Video rows show the path field as the title and format in the language view. Ad rows stay
     * hidden while a new NativeAd starts loading on every bind; the row's earlier one is destroyed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder vh = (VideoViewHolder) holder;
            final ShareData item = this.items.get(position);
            StringBuilder sb = new StringBuilder();
            sb.append("onBindViewHolder: inset");
            sb.append(this.items.get(position).path);
            Log.e("my_log", sb.toString());
            // The entry's url field is loaded as the thumbnail image.
            Glide.with(this.context).load(this.items.get(position).url).placeholder(R.drawable.imgdflt).into(vh.thumbnail);
            vh.title.setText(this.items.get(position).path);
            vh.language.setText(this.items.get(position).format);
            vh.card.setOnTouchListener(new AdTouchListener(this, vh));
            // The click listener captures this entry and its position at bind time.
            vh.card.setOnClickListener(new AdItemClickListener(this, item, position));
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            nativeAdViewHolder.adLayout.setVisibility(View.GONE);
            if (nativeAdViewHolder.nativeAd != null) {
                nativeAdViewHolder.nativeAd.destroy();
            }
            NativeAd nativeAd = new NativeAd(this.context, "YOUR_NATIVE_PLACEMENT_ID");
            nativeAdViewHolder.nativeAd = nativeAd;
            nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAdViewHolder, nativeAd));
            nativeAd.loadAd();
        }
    }

    /**
     * Swaps in a new empty list without notifying the RecyclerView and detaches the adapter from
     * the list passed to the constructor.
     */
    public void clearItems() {
        this.items = new ArrayList<>();
    }

    /**
     * The old rows are reported removed and the new ones inserted at 0. Example: 5 old items and 3
     * new ones give a removal of (0, 5) and an insertion of (0, 3). result must not be this.items
     * itself, or clear() would empty it first.
     */
    public void replaceItems(List<ShareData> result) {
        // Null entries are removed and reported first, so oldCount counts only what is left and
        // the two range notifications match the list. The footer is not added back afterwards.
        removeLoadingFooter();
        int oldCount = itemCount();
        this.items.clear();
        mObservable.notifyItemRangeRemoved(0, oldCount);
        int newCount = result.size();
        this.items.addAll(result);
        mObservable.notifyItemRangeInserted(0, newCount);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Fills an ad row from a loaded NativeAd. It fades the layout in over 700 ms and posts
     * RevealRunnable for when the fade ends. It copies the advertiser name, body, social context,
     * call to action and sponsored label into the row's views, then registers the container for
     * interaction.
     */
    public final void bindNativeAd(NativeAd nativeAd, NativeAdViewHolder adViewHolder) {
        // unregisterView drops any earlier view registration before registerViewForInteraction
        // runs at the end.
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        adViewHolder.adLayout.animate().alpha(1.0f).setDuration(700);
        new Handler().postDelayed(new RevealRunnable(this, adViewHolder), 700);
        // The choices container is cleared first so that a rebind does not add a second
        // AdOptionsView.
        adViewHolder.adChoicesContainer.removeAllViews();
        adViewHolder.adChoicesContainer.addView(new AdOptionsView(this.context, nativeAd, adViewHolder.adLayout), 0);
        TextView textView = adViewHolder.adSocialContext;
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        adViewHolder.adTitle.setText(nativeAd.getAdvertiserName());
        adViewHolder.adBody.setText(nativeAd.getAdBodyText());
        adViewHolder.adSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action, the button is made INVISIBLE rather than GONE, so it still
        // takes up its space in the layout.
        adViewHolder.adCallToAction.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        adViewHolder.adCallToAction.setText(nativeAd.getAdCallToAction());
        adViewHolder.adSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only these six views are passed as clickable; adContainer, adMedia and adIcon are also
        // handed to registerViewForInteraction in their own arguments.
        ArrayList<View> clickableViewsList = new ArrayList<>();
        clickableViewsList.add(adViewHolder.adTitle);
        clickableViewsList.add(adViewHolder.adCallToAction);
        clickableViewsList.add(adViewHolder.adSocialContext);
        clickableViewsList.add(adViewHolder.adBody);
        clickableViewsList.add(adViewHolder.adSponsoredLabel);
        clickableViewsList.add(adViewHolder.adIcon);
        nativeAd.registerViewForInteraction(adViewHolder.adContainer, adViewHolder.adMedia, adViewHolder.adIcon, clickableViewsList);
    }

    /**
     * Type 1 gives a video holder and type 3 an ad holder, each using the portrait layout only
     * when layoutMode equals portraitMode. Every other type gets the loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 1) {
            if (this.layoutMode == this.portraitMode) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.trending_video_layout, parent, false);
            } else {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.trending_video_layout_lanscap, parent, false);
            }
            return new VideoViewHolder(itemView);
        } else if (viewType == 3) {
            if (this.layoutMode == this.portraitMode) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.native_layer, parent, false);
            } else {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.native_layer_lanscape, parent, false);
            }
            return new NativeAdViewHolder(itemView);
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_load, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    /**
     * Returns the same count as getItemCount; the footer and replace helpers use it.
     */
    public int itemCount() {
        return this.items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, ShareData shareData, int i);
    }

    public interface PositionListener {
        void onPositionChanged(int i);
    }

    /**
     * Holds the views of one ad row, used by bindNativeAd and, through adContainer and adLayout,
     * by bindAdView. nativeAd is the ad most recently started for this row by onBindViewHolder.
     */
    public class NativeAdViewHolder
            extends RecyclerView.ViewHolder {
        public AdIconView adIcon;
        public TextView adTitle;
        public MediaView adMedia;
        public TextView adSocialContext;
        public TextView adBody;
        public TextView adSponsoredLabel;
        public Button adCallToAction;
        public LinearLayout adChoicesContainer;
        public NativeAd nativeAd;


        public RelativeLayout adContainer;
        public NativeAdLayout adLayout;

        public NativeAdViewHolder(View view) {
            super(view);
            new NativeAd(context, "YOUR_NATIVE_PLACEMENT_ID");
            this.adContainer = (RelativeLayout) view.findViewById(R.id.native_plain);
            this.adLayout = (NativeAdLayout) view.findViewById(R.id.native_layout);
            CardView card = (CardView) view.findViewById(R.id.main_card);
            this.adIcon = (AdIconView) view.findViewById(R.id.native_ad_icon);
            this.adTitle = (TextView) view.findViewById(R.id.native_ad_title);
            this.adMedia = (MediaView) view.findViewById(R.id.native_ad_media);
            this.adSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
            this.adBody = (TextView) view.findViewById(R.id.native_ad_body);
            this.adSponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
            this.adCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
            this.adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
        }
    }

    public class VideoViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView language;
        public CardView card;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_thumb);
            this.title = (TextView) view.findViewById(R.id.title);
            this.language = (TextView) view.findViewById(R.id.langauge);
            this.card = (CardView) view.findViewById(R.id.main_card);
            RelativeLayout linearLayout = (RelativeLayout) view.findViewById(R.id.rel);
        }
    }

    /**
     * The row for a null entry; onBindViewHolder leaves it exactly as inflated.
     */
    public static class LoadingViewHolder
            extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            AVLoadingIndicatorView progressBar = (AVLoadingIndicatorView) view.findViewById(R.id.progressBar);
        }
    }
}
