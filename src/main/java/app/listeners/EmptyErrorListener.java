package app.listeners;

import c.a.b.v;
import c.a.b.r.a_2;

import com.belvilix.allvideostatus.activity.acttiktok;

// Empty error listener for TikTok activity
public class EmptyErrorListener implements a_2 {
    @Override
    public void a(v volleyError) {
        // empty
    }

    // Constructor link to TikTok activity
    public EmptyErrorListener(acttiktok tikTok) {
    }
}
