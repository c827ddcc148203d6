package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.belvilix.allvideostatus.activity.acttiktok;

// Empty error listener for TikTok activity
public class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // empty
    }

    // Constructor link to TikTok activity
    public EmptyErrorListener(acttiktok tikTok) {
    }
}
