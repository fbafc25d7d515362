// Stand-in for the video engine's playlist timeline (the engine is not rebuilt): one window a source.
package app.media.playback.core;

import java.util.List;

public final class PlaylistTimeline {

    private final int windowCount;

    public PlaylistTimeline(List<PlaybackCore.HolderSnapshot> snapshots, PlaybackCore.ShuffleOrder shuffleOrder) {
        windowCount = snapshots.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }
}
