/*
 * Rewrites the host of an http or https URL using the host map of the current TNC config. The URL
 * comes back unchanged when the config is null, the URL is empty or is the config endpoint, it
 * cannot be parsed, its host is not mapped or is mapped to an empty value, or the replacement host
 * has three or more recorded failures. failureCounts is shared state that TncConfigRefresher
 * clears after each successful refresh.
 */
package app.net.tnc.strategy;

import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import solvevik.support.util.DpCommonUtils;
import app.net.tnc.config.TncConfig;

/**
 * 根据TNC配置替换请求URL中的host
 */
public class TncHostReplacer {

    /**
     * Keyed by replacement host; a count of 3 or more turns that mapping off. The code shown here
     * only reads it, and TncConfigRefresher clears it.
     */
    public Map<String, Integer> failureCounts = new HashMap<>();


    public String filterUrl(String url, TncConfig config) {
        DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host: ", url, "");
        if (config == null || TextUtils.isEmpty(url) || url.contains("/get_domains/v4")) {
            DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host ignore", "", "");
            return url;
        }
        String protocol = null;
        String host = null;
        try {
            URL netUrl = new URL(url);
            protocol = netUrl.getProtocol();
            host = netUrl.getHost();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(protocol) || (!"http".equals(protocol) && !"https".equals(protocol)) || TextUtils.isEmpty(host)) {
            DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host is bad", "", "");
            return url;
        }
        Map<String, String> hostReplaceMapConfig = config.hostMap;
        if (hostReplaceMapConfig == null || !hostReplaceMapConfig.containsKey(host)) {
            DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host not match 1", "", "");
            return url;
        }
        String realNewHost = hostReplaceMapConfig.get(host);
        if (TextUtils.isEmpty(realNewHost)) {
            DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host not match 2", "", "");
            return url;
        }

        // 获取失败次数
        String key = config.hostMap.get(host);
        boolean isFailure = failureCounts.get(key) != null && failureCounts.get(key) >= 3;
        if (isFailure) {
            DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "TNC host number of failures over limit", "", "");
            return url;
        }
        DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "match, origin:", url, "");
        String originPrefix = protocol + "://" + host;
        String targetPrefix = protocol + "://" + realNewHost;
        if (url.startsWith(originPrefix)) {
            url = url.replaceFirst(originPrefix, targetPrefix);
        }
        DpCommonUtils.logTncSimple("TNCReplaceManager", "filterUrl", "match, target:", url, "");
        return url;
    }

}
