// Stand-in for the DP content SDK's user-agent holder (the SDK is not rebuilt): only its start, which
// the SDK's crash handler runs again after it has cleared the SDK's cache.
package dp.sdk.internal.core.impl.config;

public final class UserAgentHolder {

    private static String userAgent;

    private UserAgentHolder() {
    }

    /** Reads the user agent that the SDK's requests send: the system's HTTP agent. */
    public static void init() {
        userAgent = System.getProperty("http.agent");
    }

    /** Extra headers that the SDK's requests carry (UserAgentInterceptor); nothing sets them here. */
    public static java.util.Map<String, String> headers;
}
