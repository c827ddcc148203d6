/*
 * Handles taps in the sub-category list. When the adapter reports category "0", every item of the
 * tapped list is copied into a new ShareData list held in a static field of SubCategoryFragment,
 * and favtiktok opens at the tapped position. For any other adapter category, the item's favorite
 * state in the store decides whether it is saved through NetworkUtils or removed, and the icon is
 * swapped to match.
 */
package app.anim;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.favtiktok;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.app.FragmentTransaction;
import app.model.DownloadItem;
import app.model.ShareData;
import app.ui.adapters.SubCategoryAdapter;

public class ItemClickListener implements SubCategoryAdapter.OnItemClickListener {

    private final SubCategoryFragment fragment;

    public ItemClickListener(SubCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, DownloadItem item, int position, SubCategoryAdapter.ViewHolder holder,
            String category, List<DownloadItem> videos) {
        if (category.equalsIgnoreCase("0")) {
            // tiktokFavorites is filled when the fragment's own category is "0", tiktokDownloads
            // otherwise. Each copy keeps list order, so the tapped position indexes the same item
            // in the copy.
            if (fragment.category.equalsIgnoreCase("0")) {
                SubCategoryFragment.tiktokFavorites = new ArrayList<>();
                SubCategoryFragment.tiktokFavorites.clear();
                for (int i = 0; i < videos.size(); ++i) {
                    Log.e("addd_data_log", "onItemClick: ");
                    ShareData d = new ShareData();
                    d.title = videos.get(i).title;
                    d.url = videos.get(i).url;
                    d.path = videos.get(i).path;
                    d.format = videos.get(i).format;
                    d.thumbnail = videos.get(i).thumbnail;
                    SubCategoryFragment.tiktokFavorites.add(d);
                }
            } else {
                SubCategoryFragment.tiktokDownloads = new ArrayList<>();
                SubCategoryFragment.tiktokDownloads.clear();
                for (int i = 0; i < videos.size(); ++i) {
                    ShareData d = new ShareData();
                    d.title = videos.get(i).title;
                    d.url = videos.get(i).url;
                    d.path = videos.get(i).path;
                    d.format = videos.get(i).format;
                    d.thumbnail = videos.get(i).thumbnail;
                    SubCategoryFragment.tiktokDownloads.add(d);
                }
            }
            Log.e("my_log", "onItemClick: " + videos.size());

            Intent myIntent = new Intent(fragment.getContext(), favtiktok.class);
            myIntent.putExtra("position", position);
            // Integer.parseInt throws NumberFormatException for a non-numeric category; the
            // constructor's values "0" and "1" give 0 or 1.
            myIntent.putExtra("ori", Integer.parseInt(fragment.category));
            fragment.startActivity(myIntent);
        } else {
            if (fragment.database.isFavorite(item.title)) {
                List<ShareData> data = new ArrayList<>();
                data.clear();
                ShareData d = new ShareData();
                d.title = item.title;
                d.format = item.format;
                d.path = item.path;
                d.thumbnail = item.thumbnail;
                d.url = item.url;
                data.add(d);

                // A one-element list carries the tapped item to saveFavorite, and the icon is then
                // set to like2_tiktok.
                fragment.networkUtils.saveFavorite(fragment.database, data, 0, fragment.category);
                holder.imageView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.like2_tiktok));
            } else {
                // Re-attach the fragment to refresh its list before updating the store
                FragmentTransaction mFragmentTransaction = fragment.mFragmentManager.beginTransaction();
                mFragmentTransaction.detach(fragment);
                mFragmentTransaction.attach(fragment);
                mFragmentTransaction.commit();
                // commit only schedules the transaction on the main thread, so this removal runs
                // before the rebuilt view loads its list.
                fragment.database.removeFavorite(item.title);
                holder.imageView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.like_tiktok));
            }
        }
    }
}
