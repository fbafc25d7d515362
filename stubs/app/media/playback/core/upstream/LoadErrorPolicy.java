// Stand-in for the video engine's load error policy (the engine is not rebuilt; the stand-in's
// playback leaves retries to the platform's player).
package app.media.playback.core.upstream;

public final class LoadErrorPolicy {
}
