// Stand-in for the DP content SDK's settings store (the SDK is not rebuilt): the members that
// SignInterceptor sets, the server's time offset and the preferences it is kept in.
package app.network.config;

import android.content.Context;
import android.content.SharedPreferences;

import solvevik.support.util.DpCommonUtils;

public class PreferenceStore {

    public static PreferenceStore instance = new PreferenceStore();

    /** The server's time minus the device's, in milliseconds. */
    public long timeDiff;

    public final Storage storage = new Storage();

    public static class Storage {
        public SharedPreferences preferences = DpCommonUtils.appContext.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE);
    }
}
