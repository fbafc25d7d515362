// Stand-in for the video engine's audio attributes (the engine is not rebuilt): the default ones only.
package app.media.playback.core.audio;

public final class AudioConfig {

    public static final AudioConfig DEFAULT = new AudioConfig();

    private AudioConfig() {
    }
}
