// Stand-in for the video engine's media item (the engine is not rebuilt): only its playback
// properties, which the built files make for a video's address.
package app.media.playback.core;

import android.net.Uri;

import java.util.List;

public final class MediaItem {

    private MediaItem() {
    }

    public static final class PlaybackProperties {

        public final Uri uri;
        public final String mimeType;
        public final List<?> streamKeys;
        public final String customCacheKey;
        public final List<?> subtitles;
        public final Object tag;

        public PlaybackProperties(Uri uri, String mimeType, Object drmConfiguration, Object adsConfiguration,
                                  List<?> streamKeys, String customCacheKey, List<?> subtitles, Object tag,
                                  Object extra) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitles = subtitles;
            this.tag = tag;
        }
    }
}
