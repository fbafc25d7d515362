// Stand-in for the video engine's illegal seek position (the engine is not rebuilt).
package app.media.playback.core;

public final class SeekPositionException extends IllegalStateException {

    public final PlaylistTimeline timeline;
    public final int windowIndex;
    public final long positionMs;

    public SeekPositionException(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
