// Stand-in for ExoPlayer's ExtractorMediaSource: holds the media's Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource extends BaseMediaSource {
    public Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, int minRetryCount, String customCacheKey,
            int checkIntervalBytes, Object tag, Object unused) {
        // Only the uri is kept; every other argument is ignored.
        this.uri = uri;
    }
}
