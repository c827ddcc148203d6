/*
 * Lists downloaded videos as cards in a RecyclerView. Each bind fills a card from one DownloadItem
 * and attaches three listeners that share this adapter. VideoClickListener opens the player,
 * DeleteClickListener removes the record, the files and the list entry through downloadStore and
 * downloads, and ScaleTouchListener animates presses. layoutFlag picks one of two row layouts when
 * holders are created.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvilix.allvideostatus.R;

import java.util.List;

import app.core.NetworkUtils;
import app.data.DownloadStore;
import app.model.DownloadItem;
import com.bumptech.glide.Glide;

public class DownloadAdapter extends RecyclerView.Adapter {


    public Activity activity;
    /**
     * DeleteClickListener uses this store to delete a download's record by its id.
     */
    public DownloadStore downloadStore;
    /**
     * The backing list, changed in place by DeleteClickListener; the positions captured by
     * listeners index into it.
     */
    public List<DownloadItem> downloads;
    public String layoutFlag;
    public NetworkUtils settings;

    /**
     * Keeps the card, the two texts, the thumbnail and the delete button, each found once per
     * inflated row.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView deleteButton;
        public TextView subtitle;
        public TextView title;
        public RoundedImageView thumbnail;

        public DownloadViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.main_card);
            RelativeLayout linearLayout = (RelativeLayout) view.findViewById(R.id.rel);
            title = (TextView) view.findViewById(R.id.textView_title_download_adapter);
            subtitle = (TextView) view.findViewById(R.id.textView_sub_title_download_adapter);
            thumbnail = (RoundedImageView) view.findViewById(R.id.imageView_download_adapter);
            deleteButton = (ImageView) view.findViewById(R.id.imageView_delete_download_adapter);
        }

        public static TextView getTitle(DownloadViewHolder viewHolder) {
            return viewHolder.title;
        }

        public static TextView getSubtitle(DownloadViewHolder viewHolder) {
            return viewHolder.subtitle;
        }

        public static RoundedImageView getThumbnail(DownloadViewHolder viewHolder) {
            return viewHolder.thumbnail;
        }

        public static ImageView getDeleteButton(DownloadViewHolder viewHolder) {
            return viewHolder.deleteButton;
        }
    }

    /**
     * downloads is kept by reference, so changes made through this adapter show in the caller's
     * list.
     */
    public DownloadAdapter(Activity activity, List<DownloadItem> downloads, String layoutFlag) {
        this.activity = activity;
        this.settings = new NetworkUtils(activity);
        this.downloadStore = new DownloadStore(activity);
        this.settings.init();
        this.downloads = downloads;
        this.layoutFlag = layoutFlag;
    }

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        DownloadViewHolder.getTitle(downloadViewHolder).setText(this.downloads.get(position).title);
        DownloadViewHolder.getSubtitle(downloadViewHolder).setText(this.downloads.get(position).subtitle);
        Glide.with(this.activity).load("file://" + this.downloads.get(position).thumbPath).placeholder(R.drawable.imgdflt)
                .into(DownloadViewHolder.getThumbnail(downloadViewHolder));
        // Listeners are recreated on every bind and capture the position of that bind, so a stale
        // position is replaced the next time the row is bound.
        downloadViewHolder.card.setOnClickListener(new VideoClickListener(this, position));
        DownloadViewHolder.getDeleteButton(downloadViewHolder).setOnClickListener(new DeleteClickListener(this, position));
        downloadViewHolder.card.setOnTouchListener(new ScaleTouchListener(this, downloadViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // "0" in any case selects the download_adapt_ptrt row layout; every other value selects
        // download_adapt.
        if (this.layoutFlag.equalsIgnoreCase("0")) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.download_adapt_ptrt, parent, false);
        } else {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.download_adapt, parent, false);
        }
        return new DownloadViewHolder(itemView);
    }
}
