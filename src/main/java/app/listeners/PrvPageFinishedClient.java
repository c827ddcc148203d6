/*
 * Hides prvactivity's progress bar once a page finishes loading; other callbacks keep
 * WebViewClient's defaults.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvilix.allvideostatus.activity.prvactivity;

public class PrvPageFinishedClient extends WebViewClient {

    public final prvactivity activity;

    public PrvPageFinishedClient(prvactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This can fire once per load, and setting GONE again has no further effect.
        activity.progressBar.setVisibility(View.GONE);
    }
}
