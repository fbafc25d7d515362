// Stand-in: the early CameraX preview use case (see CameraX): its output listener, and the torch,
// which is the bound platform camera's flash mode.
package androidx.camera.core;

import android.hardware.Camera;

public class Preview extends UseCase {
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(Object output);
    }

    final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        super(config.lensFacing);
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    /** Turns the bound camera's torch on or off; nothing happens while unbound. */
    public void enableTorch(boolean torch) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(torch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
