// Stand-in for the DP content SDK's internal helpers (the SDK is not rebuilt; the decompiled
// src/main/java/solvevik/support/util/DpCommonUtils.java needs about twenty SDK classes that no file
// holds and stays out of the build): only the members that the built files call.
package solvevik.support.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class DpCommonUtils {

    private DpCommonUtils() {
    }

    /** The JSON object of the text, or null when the text is null or no JSON object. */
    public static JSONObject parseJsonObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Logs a step of the host failover (TNC). */
    public static void logTncSimple(String tag, String method, Object obj1, Object obj2, Object obj3) {
        Log.d("AD_TNC_", tag + "# " + method + "(), " + obj1 + " " + obj2 + " " + obj3);
    }
}
