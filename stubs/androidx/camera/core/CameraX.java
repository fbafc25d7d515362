// Stand-in: the early CameraX entry point (CameraX.bindToLifecycle with use-case configs), which no
// served camera-core has any more. A lens facing is bound to a lifecycle by opening the platform
// camera of that facing (android.hardware.Camera) while the lifecycle is started; unbinding releases it.
package androidx.camera.core;

import android.hardware.Camera;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static Camera camera;
    private static LifecycleOwner owner;
    private static DefaultLifecycleObserver observer;

    private CameraX() {
    }

    /** The platform camera id of [facing], or null when the device has none. */
    public static String getCameraWithLensFacing(LensFacing facing) {
        int wanted = facing == LensFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) return String.valueOf(id);
        }
        return null;
    }

    /** Opens the camera that the use cases' lens facing names and hands it to them, until unbound. */
    public static synchronized void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        unbindAll();
        LensFacing facing = LensFacing.BACK;
        for (UseCase useCase : useCases) facing = useCase.lensFacing;
        String id = getCameraWithLensFacing(facing);
        if (id == null) throw new IllegalArgumentException("No camera facing " + facing);
        camera = Camera.open(Integer.parseInt(id));
        for (UseCase useCase : useCases) useCase.attach(camera);
        owner = lifecycleOwner;
        observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                unbindAll();
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
    }

    /** Releases the bound camera. */
    public static synchronized void unbindAll() {
        if (owner != null) owner.getLifecycle().removeObserver(observer);
        owner = null;
        observer = null;
        if (camera != null) camera.release();
        camera = null;
    }
}
