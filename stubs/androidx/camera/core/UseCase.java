// Stand-in: the base of the early CameraX use cases (see CameraX): the lens facing of its config and
// the platform camera it is bound to.
package androidx.camera.core;

import android.hardware.Camera;

public class UseCase {
    final CameraX.LensFacing lensFacing;
    Camera camera;

    UseCase(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }

    void attach(Camera camera) {
        this.camera = camera;
    }
}
