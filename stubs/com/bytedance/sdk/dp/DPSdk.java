// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its start. A start needs
// a context and an app id; it keeps the application context for the SDK's helpers; the listener of the config hears the outcome on the calling thread.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {

    private DPSdk() {
    }

    public static void init(Context context, String appId, DPSdkConfig config) {
        boolean started = context != null && appId != null && !appId.isEmpty();
        if (context != null && solvevik.support.util.DpCommonUtils.appContext == null) {
            solvevik.support.util.DpCommonUtils.appContext = context.getApplicationContext();
        }
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(started);
        }
    }
}
