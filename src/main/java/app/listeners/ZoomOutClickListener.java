/*
 * Click handler for an app grid item in Back: it zooms the icon out, shows a spinning progress bar
 * after 500 ms, and at 2500 ms hides it and opens the store page for the item at index.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.Back;

// Click listener playing a zoom animation before opening the store
public class ZoomOutClickListener implements View.OnClickListener {
    public final Back.AppGridAdapter backHolder;
    public final Back.AppGridAdapter.AppViewHolder innerHolder;
    public final int index;

    public ZoomOutClickListener(Back.AppGridAdapter outer, Back.AppGridAdapter.AppViewHolder holder, int index) {
        this.backHolder = outer;
        this.innerHolder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(backHolder.back, R.anim.zoom_out);
        animation.setFillAfter(false);
        innerHolder.icon.startAnimation(animation);
        // Both delays count from the click, so the spinner runs for about 2000 ms; both tasks read
        // this listener's holders and index.
        new Handler().postDelayed(new ShowRotatingAnimTask(this), 500L);
        new Handler().postDelayed(new HideAndOpenStoreTask(this), 2500L);
    }
}
