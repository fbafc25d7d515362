// Stand-in for the video engine's progressive media source (the engine is not rebuilt): it holds the
// address that the stand-in's playback opens.
package app.media.playback.core.source;

import android.net.Uri;

import app.media.playback.core.extractor.ExtractorFactory;
import app.media.playback.core.upstream.DataSourceFactory;
import app.media.playback.core.upstream.LoadErrorPolicy;

public final class ProgressiveSource {

    public final Uri uri;
    public final DataSourceFactory dataSourceFactory;
    public final Object tag;

    public ProgressiveSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory,
                             LoadErrorPolicy loadErrorPolicy, String customCacheKey,
                             int continueLoadingCheckIntervalBytes, Object tag, Object drmSessionManager) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.tag = tag;
    }

    /** The source's one window: its address. */
    public Object getTimeline() {
        return uri;
    }
}
