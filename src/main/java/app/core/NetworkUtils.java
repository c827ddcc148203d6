/*
 * Checks connectivity and starts video downloads into a Video_Status folder on external storage. A
 * download is first recorded in DownloadStore under its final file path, and only then handed to
 * dnldservice through an Intent carrying the URL, folder and file name. Each instance holds the
 * Context and folder used by its calls, and saveFavorite passes one list entry on to the store.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.belvilix.allvideostatus.utils.dnldservice;

import java.io.File;
import java.util.List;

import app.data.DownloadStore;
import app.model.ShareData;

/**
 * Network check, download start and favourite saving for the screens.
 */
public class NetworkUtils {

    /**
     * Download gate; nothing in the app turns it off.
     */
    public static boolean downloadAllowed = true;
    public Context context;
    public File folder;

    public NetworkUtils(Context context) {
        this.context = context;
        // The folder is only computed here; it is not created until init runs.
        this.folder = new File(Environment.getExternalStorageDirectory(), "Video_Status");
    }

    public void init() {
        folder.mkdirs();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Records the download and starts dnldservice, which writes videoUrl to Video_Status/id.mp4.
     */
    public void download(String id, String description, String title, String language, String thumbUrl, String videoUrl, String ori) {
        // Creates the folder before the path is recorded and the service writes into it; mkdirs
        // does nothing when it already exists.
        init();
        // The id alone names the file, so downloading the same id again reuses the path, and
        // addDownload then drops the older row for it.
        String name = id + ".mp4";
        DownloadStore store = new DownloadStore(context);
        store.addDownload(title, language, new File(folder, name).getPath(), ori);
        store.close();
        Intent intent = new Intent(context, dnldservice.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("path", folder.getPath());
        intent.putExtra("name", name);
        // The service receives only the URL, folder and name; the metadata lives in the row
        // written above.
        context.startService(intent);
    }

    public void saveFavorite(DownloadStore store, List<?> items, int position, String ori) {
        // The entry must be a ShareData, or the cast throws, and position must lie inside the
        // list.
        store.addFavorite((ShareData) items.get(position), ori);
    }
}
