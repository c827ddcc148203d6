/*
 * Shows a TrendingAdapter native ad holder's adLayout when run, so it must run on the main thread;
 * the adapter argument is not kept.
 */
package app.ui.adapters;

import android.view.View;

public class RevealRunnable implements Runnable {
    public final TrendingAdapter.NativeAdViewHolder holder;

    public RevealRunnable(TrendingAdapter adapter, TrendingAdapter.NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adLayout.setVisibility(View.VISIBLE);
    }
}
