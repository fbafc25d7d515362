// Stand-in for the DP content SDK's TNC HTTP client (the SDK is not rebuilt): a plain GET on OkHttp
// that gives the response's text.
package app.net.tnc.http;

import java.io.IOException;
import java.util.Map;

import app.dynamic.info.AppInfo;
import app.net.tnc.info.ConfigStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TncHttpClient implements ConfigStore {

    private final OkHttpClient client = new OkHttpClient();

    /** The text of the answer to a GET of the url with the headers (may be null). */
    public String get(AppInfo appInfo, String url, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.body() == null ? null : response.body().string();
        }
    }
}
