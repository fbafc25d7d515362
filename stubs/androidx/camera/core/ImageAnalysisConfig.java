// Stand-in: the early CameraX image-analysis configuration (see CameraX): lens facing, target size, reader mode.
package androidx.camera.core;

import android.util.Size;

public final class ImageAnalysisConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final ImageAnalysis.ImageReaderMode readerMode;

    ImageAnalysisConfig(CameraX.LensFacing lensFacing, Size targetResolution, ImageAnalysis.ImageReaderMode readerMode) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
        this.readerMode = readerMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;
        private ImageAnalysis.ImageReaderMode readerMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            this.targetResolution = size;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.readerMode = mode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(lensFacing, targetResolution, readerMode);
        }
    }
}
