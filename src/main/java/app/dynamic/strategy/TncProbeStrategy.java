/*
 * Loads a probe command and a probe version from private preferences at construction, keeping the
 * field defaults when a key is missing.
 */
package app.dynamic.strategy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.dynamic.event.EventBuilder;
import app.dynamic.info.AppInfo;
import app.dynamic.support.DefaultAppInfo;
import solvevik.support.util.DpCommonUtils;

public class TncProbeStrategy extends BaseStrategy {

    public TncProbeStrategy(AppInfo appInfo) {
        super(appInfo);

        // Throws unless appInfo is a non-null DefaultAppInfo.
        Objects.requireNonNull((DefaultAppInfo) appInfo);
        Context context = DpCommonUtils.appContext;
        SharedPreferences sp = context.getSharedPreferences(EventBuilder.decode("214182"), Context.MODE_PRIVATE);
        // Field initializers run before this body, so the fallbacks are 0 and the initial
        // probeVersion value.
        probeCmd = sp.getInt("tnc_probe_cmd", probeCmd);
        probeVersion = sp.getLong("tnc_probe_version", probeVersion);

    }

    public int probeCmd = 0;
    public long probeVersion = 19700101000L;
}
