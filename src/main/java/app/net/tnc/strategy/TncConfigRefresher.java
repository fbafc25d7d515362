/*
 * Downloads the TNC config from a fixed list of config servers and stores the result. A
 * main-looper Handler takes message codes 1 and 2 into startRefresh. startRefresh refuses to run
 * while a refresh is in flight, when the network is down, or within three minutes of the last
 * success unless forced; otherwise it submits a TncHostRefresher to a lazily made single
 * background thread. fetchFromServers tries servers in order and posts code 3 with the JSON on
 * success, or code 4 once the list is used up. refreshSuccess or refreshFailure then runs on the
 * main thread, and both clear the shared refreshing flag.
 */
package app.net.tnc.strategy;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.Token;
import solvevik.support.util.DpCommonUtils;
import app.net.tnc.config.TncConfig;
import app.net.tnc.http.TncHttpClient;
import app.dynamic.info.AppInfo;
import app.net.tnc.info.ConfigStore;
import app.net.tnc.support.CustomInfo;
import com.baselib.common.core.util.net.NetworkUtils;
import app.dynamic.event.EventBuilder;
import app.net.tnc.util.UrlBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * refresh tnc config
 */
public class TncConfigRefresher {

    /**
     * Passed to the HTTP client on every fetch.
     */
    public AppInfo appInfo;
    /**
     * Always a TncHttpClient, set in the constructor; fetchFromServers relies on that when it
     * casts it back.
     */
    public ConfigStore configStore;
    /**
     * If set, it must be a MainProcessTncManager.AwardModelFactory, because refreshSuccess casts
     * it to reach the manager.
     */
    public Token callback;
    public ExecutorService refreshExecutor;

    /**
     * Set only by a successful refresh. It starts at 0, so the first unforced refresh passes the
     * three-minute check.
     */
    public long lastRefreshTime;
    /**
     * Set true just before a task is submitted and cleared only by refreshSuccess or
     * refreshFailure, so a second refresh cannot start while one is in flight.
     */
    public boolean refreshing;
    /**
     * Counts failures since the last success; refreshSuccess resets it to 0.
     */
    public int retryCount = 0;

    /**
     * Bound to the main looper, so the results from the worker thread and the scheduled retries
     * all change this object's state on the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 is also what refreshFailure sends after a delay, so retries go through
                // the normal time check.
                case 1:
                    //刷新检测
                    startRefresh(TncConfigRefresher.this,false);
                    break;
                case 2:
                    //强制刷新,无视时间条件
                    startRefresh(TncConfigRefresher.this,true);
                    break;
                case 3:
                    //配置更新成功
                    refreshSuccess((JSONObject) msg.obj);
                    break;
                case 4:
                    //配置更新失败
                    refreshFailure();
                    break;
                default:
                    break;
            }
            
        }
    };

    public TncConfigRefresher(AppInfo appInfo) {
        this.appInfo = appInfo;
        this.configStore = new TncHttpClient();
        this.refreshing = false;
    }

    /**
     * The checks run in order. Example: a success at time T sets lastRefreshTime; an unforced call
     * at T+2 minutes is refused, while one at T+3 minutes plus 1 ms is submitted.
     */
    public static void startRefresh(TncConfigRefresher refresher, boolean force) {
        if (refresher.refreshing) {
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfig", "config refreshing", "", "");
        } else if (!NetworkUtils.isNetworkAvailable(DpCommonUtils.appContext)) {
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfig", " network bad", "", "");
        } else if (new String[]{"dm.example", "dm-hl.example", "dm-lq.example"}.length == 0) {
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfig", "configServices is empty", "", "");
        } else if (force || System.currentTimeMillis() - refresher.lastRefreshTime > 3 * 60 * 1000) {
            refresher.refreshing = true;
            // Made once and reused; because it has a single thread, refresh tasks never run in
            // parallel.
            if (refresher.refreshExecutor == null) {
                refresher.refreshExecutor = Executors.newSingleThreadExecutor(new RefreshThreadFactory());
            }
            refresher.refreshExecutor.submit(new TncHostRefresher(refresher));
        } else {
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfig", "Less than 3 minutes since last update", "", "");
        }
    }

    public static class RefreshThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AppConfigRefreshThread") {
                @Override
                public void run() {
                    // Set inside run so the background priority applies to the new worker thread
                    // and not to the thread that creates it.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
        }
    }


    public final String buildUrl(String configServer) {
        StringBuilder url = new StringBuilder("https://").append(configServer).append("/get_domains/v4/");
        UrlBuilder builder = new UrlBuilder(url.toString());
        try {
            // Wrapped in a try so that a failed ABI lookup only drops this parameter and does not
            // stop the URL from being built.
            builder.addParam("abi", Build.SUPPORTED_ABIS[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        builder.addParam("sdk_app_id", "YOUR_SDK_APP_ID");
        builder.addParam("sdk_version", 2918);
        builder.addParam("device_platform", "android");
        builder.addParam("channel", null);
        builder.addParam("custom_info_1", CustomInfo.get());
        builder.addParam("ad_tnc_version_code", 1);


        DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "buildUrl", "result url:", builder, "");

        return builder.toString();
    }

    /**
     * Runs on the main thread for code 3. It merges the idc_selection strategies into
     * host_replace_map inside tnc_config, parses the result, stores it, and then resets the
     * failure counts and the retry state.
     */
    private void refreshSuccess(JSONObject response) {
        DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfigSuccess", "success", "", "");
        Token callback = this.callback;
        if (callback != null) {
            MainProcessTncManager manager = ((MainProcessTncManager.AwardModelFactory) callback).manager;
            AnimationHost configManager = manager.localConfig;
            if (configManager != null) {
                synchronized (configManager) {
                    // 解析失败或配置为空时保存空字符串
                    String configStr = "";
                    try {
                        JSONObject data = response.getJSONObject("data");
                        // The dispatcher counts as enabled only when the value is a positive
                        // integer; a missing key gives 0.
                        boolean dispatcherEnabled = data.optInt("ttnet_url_dispatcher_enabled", 0) > 0;
                        JSONArray dispatchActions = data.optJSONArray("ttnet_dispatch_actions");
                        JSONObject hostReplaceMap = null;
                        if (dispatcherEnabled && dispatchActions != null) {
                            ArrayList<JSONObject> strategyInfos = new ArrayList<>();
                            // Only actions whose param.service_name is "idc_selection" contribute.
                            // An action with no param object throws, and the catch below handles
                            // it.
                            for (int i = 0; i < dispatchActions.length(); i++) {
                                JSONObject param = ((JSONObject) dispatchActions.get(i)).getJSONObject("param");
                                if (param.optString("service_name", "").equals("idc_selection")) {
                                    strategyInfos.add(param.getJSONObject("strategy_info"));
                                }
                            }
                            if (!strategyInfos.isEmpty()) {
                                hostReplaceMap = new JSONObject();
                                // Later strategy_info objects overwrite earlier ones on the same
                                // key: {a:x} followed by {a:y} leaves a mapped to y.
                                for (JSONObject strategyInfo : strategyInfos) {
                                    Iterator<String> keys = strategyInfo.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        hostReplaceMap.put(key, strategyInfo.getString(key));
                                    }
                                }
                            }
                        }
                        JSONObject tncConfig = data.optJSONObject("tnc_config");
                        // If neither part exists, null goes to parseConfig. If only the map
                        // exists, it is wrapped in a new tnc_config. If both exist, the merged map
                        // replaces any host_replace_map the server sent.
                        if (tncConfig == null && hostReplaceMap == null) {
                            DpCommonUtils.logTncSimple("TNCConfigManager", "configChanged", "tnc host_replace_map config is null", "", "");
                        } else if (tncConfig == null) {
                            tncConfig = new JSONObject();
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        } else if (hostReplaceMap != null) {
                            tncConfig.put("host_replace_map", hostReplaceMap);
                        }
                        TncConfig config = configManager.parseConfig(tncConfig);
                        DpCommonUtils.logTncSimple("TNCConfigManager", "configChanged", "parse config success", config, "");
                        // A null parse result keeps the previous in-memory config, and configStr
                        // stays empty.
                        if (config != null) {
                            configManager.config = config;
                            configStr = tncConfig.toString();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // On any parse error the in-memory config is reset to an empty TncConfig.
                        configManager.config = new TncConfig();
                    } finally {
                        // Runs on every path, so the stored string is either the config that was
                        // applied or an empty string, and listeners are told in both cases.
                        DpCommonUtils.appContext.getSharedPreferences(EventBuilder.decode("214182"), 0).edit()
                                .putString("tnc_config_str", configStr).apply();
                        DpCommonUtils.notifyConfigChanged(configManager.appInfo, 1, configStr);
                    }
                }
            }
            TncHostReplacer hostReplacer = manager.hostReplaceManager;
            if (hostReplacer != null) {
                // Clearing the counts gives every replacement host a new three-failure allowance
                // under the new config.
                hostReplacer.failureCounts.clear();
            }
        }
        // These run even when callback is null, so the throttle and the retry reset apply no
        // matter what.
        this.lastRefreshTime = System.currentTimeMillis();
        this.retryCount = 0;
        this.refreshing = false;
    }

    private void refreshFailure() {
        DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfigFailure", "failure", "", "");
        // Counts 0, 1 and 2 each schedule a retry, so there are at most three delayed retries.
        // Since lastRefreshTime does not change on failure, each retry's time check is measured
        // from the last success.
        if (this.retryCount < 3) {
            this.retryCount = this.retryCount + 1;
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfigFailure", "schedule refresh again after 3 minutes", "", "");
            this.handler.sendEmptyMessageDelayed(1, 3 * 60 * 1000);
        } else {
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "innerRefreshConfigFailure", "retry refresh over times", "", "");
        }
        // Cleared after scheduling so that the delayed code-1 message is not refused as "config
        // refreshing".
        this.refreshing = false;
    }

    /**
     * Blocks on HTTP on the calling thread and recurses once for each skipped or failed server. It
     * ends with exactly one code 3 or code 4 message.
     */
    public final void fetchFromServers(String[] configServers, int index) {
        // An index past the end means every server was tried, so failure (code 4) is reported.
        if (configServers == null || configServers.length <= index) {
            handler.sendEmptyMessage(4);
            DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "getDomainInternalNext", "configServers array out of bounds", "", "");
            return;
        }

        try {
            String configServer = configServers[index];
            if (TextUtils.isEmpty(configServer)) {
                DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "getDomainInternalNext", "configServer is empty", "", "");
                fetchFromServers(configServers, index + 1);
                return;
            }

            String url = buildUrl(configServer);
            if (TextUtils.isEmpty(url)) {
                DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "getDomainInternalNext", "url is empty", "", "");
                fetchFromServers(configServers, index + 1);
                return;
            }

            // A missing "message" key or any other reply than "success" throws and moves on to the
            // next server, the same as a network error.
            String response = ((TncHttpClient) this.configStore).get(this.appInfo, url, null);
            JSONObject json = new JSONObject(response);
            if (!"success".equals(json.getString("message"))) {
                throw new Exception("response json is failure");
            }

            // TNC配置更新
            Message message = Message.obtain();
            message.what = 3;
            message.obj = json;
            handler.sendMessage(message);

        } catch (Throwable e) {
            DpCommonUtils.logTncError("TNCConfigRefreshManager", "getDomainInternalNext", "try app config exception:", e);
            fetchFromServers(configServers, index + 1);
        }
    }

}
