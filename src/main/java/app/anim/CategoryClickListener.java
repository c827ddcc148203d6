package app.anim;

import android.content.Intent;
import android.view.View;

import app.core.AdManager;

import com.belvilix.allvideostatus.activity.actcatvideo;

/**
 * Click listener for the category cards in CategoryAdapter.
 * When a card is tapped this listener shows an interstitial ad and launches
 * actcatvideo with the relevant extras.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final CategoryFragment.CategoryAdapter adapter;
    public final int position;

    /**
     * position is fixed at bind time and read against categories at tap time, so it assumes the
     * list has not shrunk since the last bind.
     */
    public CategoryClickListener(CategoryFragment.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The interstitial is requested before the activity starts, on every tap.
        AdManager.getInstance(adapter.fragment.getContext()).showInterstitialAd(adapter.fragment.getContext());
        Intent intent = new Intent(adapter.fragment.getContext(), actcatvideo.class);
        // thumbnail carries cat_tags and path carries cat_type, as filled by
        // CategoryResponseListener.
        intent.putExtra("tag", adapter.fragment.categories.get(position).thumbnail);
        intent.putExtra("type", adapter.fragment.categories.get(position).path);
        intent.putExtra("cat_name", adapter.fragment.categories.get(position).name);
        adapter.fragment.startActivity(intent);
    }
}
