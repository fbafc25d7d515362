// Stand-in for the DP content SDK's event callback (the SDK is not rebuilt): the events it reports.
package solvevik.host.callback;

import org.json.JSONObject;

public interface SdkListener {

    void onEvent(String tag, String label, String text);

    void onResult(boolean result, String tag, String label, String text, String adId, String data, String options);

    void onJsonResult(boolean result, JSONObject data);

    void onPair(String key, String value);

    void onJsonEvent(boolean result, JSONObject data);
}
