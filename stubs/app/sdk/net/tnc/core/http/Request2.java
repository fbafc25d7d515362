// Stand-in for the DP content SDK's request record that its TNC manager reads (the SDK is not
// rebuilt): the address and the ip it went to.
package app.sdk.net.tnc.core.http;

public class Request2 {
    public String url;
    public String ip;
}
