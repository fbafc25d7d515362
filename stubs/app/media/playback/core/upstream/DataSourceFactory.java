// Stand-in for the video engine's data source factory (the engine is not rebuilt): the context that
// the stand-in's playback opens an address with.
package app.media.playback.core.upstream;

import android.content.Context;

public final class DataSourceFactory {

    public final Context context;

    public DataSourceFactory(Context context) {
        this.context = context.getApplicationContext();
    }
}
