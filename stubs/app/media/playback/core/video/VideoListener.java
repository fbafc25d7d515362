// Stand-in for the video engine's video listener (the engine is not rebuilt): told the size of the
// video that plays.
package app.media.playback.core.video;

public interface VideoListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
