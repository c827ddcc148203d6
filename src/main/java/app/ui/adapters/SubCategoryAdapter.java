/*
 * Lists favourite DownloadItems. Each row shows the item's path as its title, format as its
 * subtitle and url as a Glide-loaded thumbnail, with a filled heart icon. Taps on the card and on
 * the heart both go to one OnItemClickListener, which also receives the holder and the whole list.
 * The category string decides the row layout each time a holder is created.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvilix.allvideostatus.R;

import java.util.List;

import app.model.DownloadItem;
import com.bumptech.glide.Glide;

/**
 * Favourite rows: a tap on the card reports click kind "0", a tap on the heart kind "1".
 */
public class SubCategoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<DownloadItem> items;
    public String category;
    /**
     * Must be set before any tap, because FavoriteClickListener calls it directly.
     */
    public OnItemClickListener listener;

    /**
     * The category parameter receives the click kind "0" or "1", not the adapter's category field.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, DownloadItem item, int position, ViewHolder holder, String category, List<DownloadItem> videos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView imageView;
        public TextView title;
        public TextView subtitle;
        public RoundedImageView thumbnail;

        public ViewHolder(View view) {
            super(view);
            // Whichever layout onCreateViewHolder inflates must contain all five of these ids.
            card = (CardView) view.findViewById(R.id.main_card);
            title = (TextView) view.findViewById(R.id.textView_title_download_adapter);
            subtitle = (TextView) view.findViewById(R.id.textView_sub_title_download_adapter);
            thumbnail = (RoundedImageView) view.findViewById(R.id.imageView_download_adapter);
            imageView = (ImageView) view.findViewById(R.id.imageView_delete_download_adapter);
        }
    }

    public SubCategoryAdapter(Activity activity, List<DownloadItem> items, String category) {
        this.activity = activity;
        this.items = items;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Fields are shown as addFavorite copied them from ShareData: path on the title line,
        // format below and url as the image.
        viewHolder.title.setText(items.get(position).path);
        viewHolder.subtitle.setText(items.get(position).format);
        // Glide shows imgdflt until the image arrives and ties the request to the activity.
        Glide.with(activity).load(items.get(position).url).placeholder(R.drawable.imgdflt).into(viewHolder.thumbnail);
        // The heart is set again on every bind because holders are recycled between rows.
        viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.like2_tiktok));
        // Fresh listeners on each bind capture the current position and replace those of the row
        // the holder showed before.
        viewHolder.card.setOnClickListener(new FavoriteClickListener(this, viewHolder, position, "0"));
        viewHolder.imageView.setOnClickListener(new FavoriteClickListener(this, viewHolder, position, "1"));
    }

    /**
     * Category "0" (portrait) uses the grid card, any other the list row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The check ignores case and viewType, so every row of one adapter uses the same layout.
        int layout = category.equalsIgnoreCase("0") ? R.layout.download_adapt_ptrt : R.layout.download_adapt;
        return new ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }
}
