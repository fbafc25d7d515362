// Stand-in for the video engine's extractor factory (the engine is not rebuilt; the platform's player
// reads the container).
package app.media.playback.core.extractor;

public final class ExtractorFactory {
}
