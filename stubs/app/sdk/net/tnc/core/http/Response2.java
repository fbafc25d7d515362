// Stand-in for the DP content SDK's response record that its TNC manager reads (the SDK is not
// rebuilt): the status code and the headers.
package app.sdk.net.tnc.core.http;

import java.util.Map;

public class Response2 {
    public int statusCode;
    public Map<String, String> headers;
}
