/*
 * Replaces the User-Agent header on every outgoing request with one value and adds extra headers
 * from the shared UserAgentHolder.headers map, then passes the rebuilt request down the chain. The
 * agent is built on first use from the WebView default agent, or the http.agent system property if
 * that is empty, followed by fixed client tokens. It is cached in the static
 * DpCommonUtils.userAgent field, so later requests reuse it.
 */
package app.network.interceptor3;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import dp.sdk.internal.core.impl.config.UserAgentHolder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import solvevik.support.util.DpCommonUtils;

public class UserAgentInterceptor implements Interceptor {

    /**
     * One shared instance is enough because the interceptor keeps no fields of its own.
     */
    public static UserAgentInterceptor instance = new UserAgentInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // Removing first leaves the later addHeader as the only User-Agent value instead of a
        // second one.
        requestBuilder.removeHeader("User-Agent");

        // Build the user agent once and cache it
        if (TextUtils.isEmpty(DpCommonUtils.userAgent)) {
            String ua = null;
            try {
                // This call can throw, for example when no WebView is available; any failure falls
                // through to the system property.
                ua = WebSettings.getDefaultUserAgent(DpCommonUtils.appContext);
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(ua)) {
                try {
                    ua = System.getProperty("http.agent");
                } catch (Throwable ignored) {
                    ua = "unknow";
                }
            }
            StringBuilder defaultUserAgent = new StringBuilder();
            defaultUserAgent.append(ua);
            defaultUserAgent.append(" ");
            defaultUserAgent.append("okhttp/3.9.1");
            defaultUserAgent.append(" ");
            defaultUserAgent.append("solvevik");
            defaultUserAgent.append("/");
            defaultUserAgent.append("2.9.1.8");
            ua = defaultUserAgent.toString();
            // Escape characters that are not printable ASCII
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0, length = ua.length(); i < length; i++) {
                    char c = ua.charAt(i);
                    if (c > 0x1f && c < 0x7f) {
                        sb.append(c);
                    } else {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                }
                ua = sb.toString();

            } catch (Throwable ignored) {
            }
            DpCommonUtils.userAgent = ua;
        }
        // Covers the case where the cache is still null.
        String agentValue = DpCommonUtils.userAgent == null ? "okhttp/3.9.1" : DpCommonUtils.userAgent;
        requestBuilder.addHeader("User-Agent", agentValue.trim());

        final Map<String, String> userAgent = UserAgentHolder.headers;
        if (null != userAgent && !userAgent.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = userAgent.entrySet().iterator();
            while (null != iterator && iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                final String key = entry.getKey();
                final String value = entry.getValue();
                // Entries with a null or empty key or value are skipped, and addHeader appends, so
                // a name already set, even User-Agent, gets another value.
                if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                    requestBuilder.addHeader(key, value);
                }
            }
        }
        request = requestBuilder.build();

        return chain.proceed(request);
    }


}
