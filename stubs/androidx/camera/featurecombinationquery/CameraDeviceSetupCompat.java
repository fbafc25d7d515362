// Stand-in: camera-feature-combination-query (not served; camera-camera2 1.5.3 asks it whether a
// session's outputs go together). Called members only: the query and its result.
package androidx.camera.featurecombinationquery;

import android.hardware.camera2.params.SessionConfiguration;

public interface CameraDeviceSetupCompat {
    SupportQueryResult isSessionConfigurationSupported(SessionConfiguration sessionConfig) throws Exception;

    /** The answer: {@link #RESULT_SUPPORTED}, {@link #RESULT_UNSUPPORTED} or {@link #RESULT_UNDEFINED}. */
    final class SupportQueryResult {
        public static final int RESULT_UNDEFINED = 0;
        public static final int RESULT_SUPPORTED = 1;
        public static final int RESULT_UNSUPPORTED = 2;

        private final int supported;

        public SupportQueryResult(int supported) {
            this.supported = supported;
        }

        public int getSupported() {
            return supported;
        }
    }
}
