// Stand-in: the early CameraX image-analysis use case (see CameraX), bound with the preview.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    final ImageAnalysisConfig config;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config.lensFacing);
        this.config = config;
    }
}
