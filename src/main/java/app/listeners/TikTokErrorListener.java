package app.listeners;

import com.belvilix.allvideostatus.activity.acttiktok;

/**
 * Request failures on this screen are ignored.
 */
public class TikTokErrorListener implements c.a.b.r.a_2 {
    public TikTokErrorListener(acttiktok activity) {}

    @Override
    public void a(c.a.b.v error) {}
}
