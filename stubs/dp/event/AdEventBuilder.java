// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): one event of its log, built
// from its parameters; sending it is left to the SDK, so send() only logs it.
package dp.event;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AdEventBuilder {

    public final String event;
    public final Map<String, Object> params = new HashMap<>();

    public AdEventBuilder(String tag, String event, String label, Map<String, Object> extra) {
        this.event = event;
        if (extra != null) {
            params.putAll(extra);
        }
    }

    public AdEventBuilder putObject(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public AdEventBuilder putLong(String key, long value) {
        return putObject(key, value);
    }

    public AdEventBuilder putInt(String key, int value) {
        return putObject(key, value);
    }

    public void send() {
        Log.d("AdEventBuilder", event + " " + params);
    }
}
