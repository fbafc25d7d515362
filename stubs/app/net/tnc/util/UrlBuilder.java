// Stand-in for the DP content SDK's URL builder (the SDK is not rebuilt): the address with each
// added parameter as an encoded query pair (a null value as empty).
package app.net.tnc.util;

import java.net.URLEncoder;

public class UrlBuilder {

    private final StringBuilder url;

    public UrlBuilder(String url) {
        this.url = new StringBuilder(url);
    }

    public void addParam(String name, Object value) {
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(encode(name)).append('=')
                .append(value == null ? "" : encode(String.valueOf(value)));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
