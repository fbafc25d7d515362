// Stand-in for the APM SDK's monitor (no registry serves it; the monitoring itself is not rebuilt):
// only the type that the built files use, the source of the extra parameters of each report.
package com.bytedance.framwork.core.apm;

import java.util.Map;

public final class SDKMonitor {

    private SDKMonitor() {
    }

    /** What a monitor report adds: the session id and the common parameters. */
    public interface IGetExtendParams {
        String getSessionId();

        Map<String, String> getCommonParams();
    }
}
