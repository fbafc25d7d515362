package app.media.core.video.util;

/** The full-screen quad the preview passes draw: its corners and their texture coordinates. */
public final class GeometryData {
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private GeometryData() {
    }
}
