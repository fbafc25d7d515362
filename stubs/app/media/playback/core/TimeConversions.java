// Stand-in for the video engine's time conversions (the engine is not rebuilt).
package app.media.playback.core;

public final class TimeConversions {

    /** The engine's "no time". */
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeConversions() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }
}
