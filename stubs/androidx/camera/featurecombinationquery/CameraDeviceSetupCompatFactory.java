// Stand-in: camera-feature-combination-query (not served; see CameraDeviceSetupCompat). A camera's
// query is the platform's CameraDevice.CameraDeviceSetup where the device offers one (Android 15);
// otherwise the answer is undefined and CameraX decides by its own tables.
package androidx.camera.featurecombinationquery;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public final class CameraDeviceSetupCompatFactory {
    private final CameraManager cameraManager;

    public CameraDeviceSetupCompatFactory(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public CameraDeviceSetupCompat getCameraDeviceSetupCompat(String cameraId) throws Exception {
        if (Build.VERSION.SDK_INT >= 35 && cameraManager.isCameraDeviceSetupSupported(cameraId)) {
            android.hardware.camera2.CameraDevice.CameraDeviceSetup setup = cameraManager.getCameraDeviceSetup(cameraId);
            return config -> new CameraDeviceSetupCompat.SupportQueryResult(setup.isSessionConfigurationSupported(config)
                    ? CameraDeviceSetupCompat.SupportQueryResult.RESULT_SUPPORTED
                    : CameraDeviceSetupCompat.SupportQueryResult.RESULT_UNSUPPORTED);
        }
        return config -> new CameraDeviceSetupCompat.SupportQueryResult(CameraDeviceSetupCompat.SupportQueryResult.RESULT_UNDEFINED);
    }
}
