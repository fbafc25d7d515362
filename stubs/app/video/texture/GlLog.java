// Plain stand-in of the video renderer's outside code (the renderer and its engine are not rebuilt;
// no file holds them): only the members that app/video/texture/TextureRenderer calls.
package app.video.texture;

import android.util.Log;

public final class GlLog {

    private GlLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
