package app.net.tnc.strategy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.dynamic.info.AppInfo;
import app.net.tnc.config.TncConfig;

/**
 * The TNC config in force (MainProcessTncManager's localConfig, the refresher's config manager):
 * null until one is loaded or fetched.
 */
public class AnimationHost {

    public AppInfo appInfo;
    public volatile TncConfig config;

    public AnimationHost(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** The config that the JSON holds (keys: the fields' names in snake case), or null for none. */
    public TncConfig parseConfig(JSONObject json) {
        if (json == null) {
            return null;
        }
        TncConfig config = new TncConfig();
        config.probeEnabled = json.optInt("probe_enabled", 0) > 0;
        config.localEnabled = json.optInt("local_enabled", 0) > 0;
        config.reqErrCnt = json.optInt("req_err_cnt");
        config.reqErrApiCnt = json.optInt("req_err_api_cnt");
        config.reqErrIpCnt = json.optInt("req_err_ip_cnt");
        config.reqToCnt = json.optInt("req_to_cnt");
        config.reqToApiCnt = json.optInt("req_to_api_cnt");
        config.reqToIpCnt = json.optInt("req_to_ip_cnt");
        JSONObject hosts = json.optJSONObject("host_replace_map");
        if (hosts != null) {
            Map<String, String> hostMap = new HashMap<>();
            for (Iterator<String> keys = hosts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                hostMap.put(key, hosts.optString(key));
            }
            config.hostMap = hostMap;
        }
        return config;
    }
}
