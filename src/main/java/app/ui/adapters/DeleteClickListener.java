/*
 * Deletes one downloaded video: its store record by id, its thumbnail and video files, then its
 * list entry, and refreshes the whole list.
 */
package app.ui.adapters;

import android.view.View;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {

    public final int position;
    public final DownloadAdapter adapter;

    public DeleteClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.downloadStore.deleteDownload(adapter.downloads.get(this.position).id);
        File file = new File(adapter.downloads.get(this.position).videoPath);
        new File(adapter.downloads.get(this.position).thumbPath).delete();
        file.delete();
        adapter.downloads.remove(position);
        // A full data-set change makes every row rebind and get new listeners with current
        // positions. A file that is already gone only makes delete() return false.
        adapter.mObservable.notifyChanged();
    }
}
