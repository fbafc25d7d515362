/*
 * Supplies SDKMonitor's extended parameters, returning null for both the session id and the common
 * parameter map.
 */
package app.support;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.Map;

public final class SdkMonitorParams implements SDKMonitor.IGetExtendParams {
    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Map<String, String> getCommonParams() {
        return null;
    }
}
