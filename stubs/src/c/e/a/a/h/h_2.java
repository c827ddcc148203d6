// Stand-in for ExoPlayer's ExtractorMediaSource (obfuscated c.e.a.a.h.h_2): holds the media's Uri.
package c.e.a.a.h;

import android.net.Uri;

public class h_2 extends a_2 {
    public Uri uri;

    public h_2(Uri uri, c.e.a.a.l.l dataSourceFactory, c.e.a.a.e.c_2 extractorsFactory, int minRetryCount, String customCacheKey,
            int checkIntervalBytes, Object tag, Object unused) {
        this.uri = uri;
    }
}
