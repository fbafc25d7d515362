// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a request to the SDK's own
// server (its address is the SDK's); the stand-in sends nothing.
package app.network.interceptor3;

import java.util.HashMap;
import java.util.Map;

import dp.request.CallbackWrapper;

public class HttpRequest {

    public String url;
    public final Map<String, String> headers = new HashMap<>();
    public Map params;

    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void execute(CallbackWrapper callback) {
    }
}
