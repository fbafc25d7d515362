// Stand-in for the video engine's handler wrapper (the engine is not rebuilt): the handler it wraps.
package app.media.playback.core.util;

import android.os.Handler;

public final class HandlerWrapper {

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
