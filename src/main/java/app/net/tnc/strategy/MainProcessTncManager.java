/*
 * Acts as the main-process network Channel: attach builds the config holder, restores a saved
 * config from shared preferences, then wires a config refresher, a host replacer and four
 * strategies that share one listener. transform rewrites outgoing URLs through the host replacer
 * using the current config. onResponse and onError parse each request URL and drop non-http(s)
 * ones. They then feed the probe header check, the error-counting strategy and per-host failure
 * counts. attach must run before the other methods, since they dereference fields only it assigns.
 */
package app.net.tnc.strategy;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;
import java.util.Map;

import app.dynamic.info.AppInfo;

import org.json.JSONObject;

import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.Channel;
import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.StateListener;
import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.Token;
import app.net.tnc.config.TncConfig;
import com.baselib.common.core.util.net.NetworkUtils;
import app.dynamic.event.EventBuilder;
import app.sdk.net.tnc.core.http.Request2;
import app.sdk.net.tnc.core.http.Response2;
import app.dynamic.strategy.InitializeStrategy;
import app.dynamic.strategy.NetErrorStrategy;
import app.dynamic.strategy.TimerStrategy;
import app.dynamic.strategy.TncProbeStrategy;
import solvevik.support.util.DpCommonUtils;

/**
 * 所有 TNC 的全部功能都放到主进程内执行
 */
public class MainProcessTncManager implements Channel {

    /**
     * The AppInfo passed to attach, also handed to each strategy and the refresher.
     */
    public AppInfo tncConfig;
    /**
     * Wraps the AppInfo and carries the parsed TncConfig that every callback reads through its
     * config field.
     */
    public AnimationHost localConfig;

    public NetErrorStrategy errorStrategy;
    public TncHostReplacer hostReplaceManager;
    public TncConfigRefresher configRefresher;
    public TncProbeStrategy netProbeStrategy;

    public TimerStrategy ipCheckStrategy;
    public InitializeStrategy probeStrategy;

    @Override
    public String transform(String originUrl) {
        // Reads localConfig.config at call time, so a config replaced later applies to the next
        // URL without re-attaching.
        return hostReplaceManager.filterUrl(originUrl, localConfig.config);
    }

    @Override
    public void onResponse(Request2 request, Response2 response) {
        // 这里处理正常回包返回的情况
        if (request == null || response == null){
            return;
        }

        // Without a loaded TncConfig nothing is counted, since every flag and threshold below
        // comes from it.
        TncConfig tncConfig = localConfig.config;
        if (tncConfig == null) {
            return;
        }

        URL url = null;
        // A malformed URL is logged and leaves url null, which ends the callback before any
        // counting.
        try {
            url = new URL(request.url);
        } catch (Exception e) {
            DpCommonUtils.logTncError("MainProcessTNCManager", "onResponse", "new URL exception", e);
        }
        if (url == null) {
            return;
        }
        String scheme = url.getProtocol();
        final String host = url.getHost();
        final String path = url.getPath();
        final String ip = request.ip;
        final int httpStatusCode = response.statusCode;

        DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", url,
                ip, httpStatusCode);

        // scheme 检查
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "scheme is error", scheme, "");
            return;
        }

        // ip 检查
        if (TextUtils.isEmpty(ip)) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "ip is empty", "", "");
            return;
        }

        // net 头策略地址链接触发
        if (tncConfig.probeEnabled) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "probe Enable", "", "");
            TncProbeStrategy probe = netProbeStrategy;
            Map<String, String> headers = response.headers;
            // The header value must split on "@" into exactly two parts, e.g. "10000@5" gives cmd
            // 10000 and version 5.
            String probeHeader = headers == null ? null : headers.get("tnc-cmd");
            DpCommonUtils.logTncSimple("NetHeaderStrategy", "handleTncProbe", "probe header", probeHeader, "");
            if (TextUtils.isEmpty(probeHeader)) {
                DpCommonUtils.logTncSimple("NetHeaderStrategy", "handleTncProbe", "probe header is empty", "", "");
            } else {
                // 头部格式：cmd@version
                String[] parts = probeHeader.split("@");
                if (parts != null && parts.length == 2) {
                    long version = 0L;
                    int cmd = 0;
                    // cmd is parsed first, so any parse failure leaves version at 0 and the update
                    // below is skipped unless the stored probeVersion is negative.
                    try {
                        cmd = Integer.parseInt(parts[0]);
                        version = Long.parseLong(parts[1]);
                    } catch (Throwable e) {
                        DpCommonUtils.logTncError("NetHeaderStrategy", "handleTncProbe", "probeProto except", e);
                    }
                    // Only a strictly newer version is accepted, so repeating the same header has
                    // no effect; the accepted pair is persisted under tnc_probe_cmd and
                    // tnc_probe_version.
                    if (version > probe.probeVersion) {
                        probe.probeCmd = cmd;
                        probe.probeVersion = version;
                        Context context = DpCommonUtils.appContext;
                        context.getSharedPreferences(EventBuilder.decode("214182"), 0).edit()
                                .putInt("tnc_probe_cmd", cmd).putLong("tnc_probe_version", version).apply();
                        // Only cmd 10000 notifies the listener, with isFocus true, which queues
                        // refresher message 2; other accepted commands are only stored.
                        if (10000 == cmd) {
                            DpCommonUtils.logTncSimple("NetHeaderStrategy", "handleTncProbe", "strategy trigger", "", "");
                            probe.notifyStateChanged(true);
                        }
                    }
                } else {
                    DpCommonUtils.logTncSimple("NetHeaderStrategy", "handleTncProbe", "probeProto length error", "", "");
                }
            }
        } else {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "probe disable", "", "");
        }

        // 策略判断
        if (!tncConfig.localEnabled) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "local disable", "", "");
        } else {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onResponse", "local Enable ", "", "");
            NetErrorStrategy strategy = errorStrategy;
            // Non-positive status codes are neither success nor error; 200 to 399 counts as
            // success and resets the strategy's control state.
            if (httpStatusCode > 0) {
                if (httpStatusCode >= 200 && httpStatusCode < 400) {
                    DpCommonUtils.logTncSimple("NetErrorStrategy", "onResponse", "success", "", "");
                    strategy.resetTncControlState();
                    strategy.hasSuccess = true;
                } else {
                    // Each error bumps errorCount and records path and ip as map keys with value
                    // 0; only the map sizes matter, so they count distinct paths and ips. With
                    // reqErrCnt 3, reqErrApiCnt 2 and reqErrIpCnt 1, three errors on two paths
                    // from one ip call triggerTnc.
                    strategy.errorCount++;
                    strategy.failureCounts.put(path, 0);
                    strategy.retryCounts.put(ip, 0);
                    DpCommonUtils.logTncSimple("NetErrorStrategy", "onResponse", "net error mReqToCnt:",
                            strategy.retryCount, "");
                    if (strategy.errorCount >= tncConfig.reqErrCnt
                            && strategy.failureCounts.size() >= tncConfig.reqErrApiCnt
                            && strategy.retryCounts.size() >= tncConfig.reqErrIpCnt) {
                        strategy.triggerTnc();
                    }
                }
            }
        }

        // host 回复正常
        TncHostReplacer replacer = hostReplaceManager;
        DpCommonUtils.logTncSimple("TNCReplaceManager", "onNetSuccess", "host:", host, "");
        if (!TextUtils.isEmpty(host)) {
            String message;
            // Any response, even an error status, resets a host's failure count to 0; hosts that
            // onError never counted are not added.
            if (!replacer.failureCounts.containsKey(host)) {
                message = "host not in hostReplaceMap";
            } else {
                replacer.failureCounts.put(host, 0);
                message = "host error count reset";
            }
            DpCommonUtils.logTncSimple("TNCReplaceManager", "onNetSuccess", message, "", "");
        }
    }

    @Override
    public void onError(Request2 request, Throwable error) {
        if (request == null) {
            return;
        }

        // 判断是否连接到网络
        if (!NetworkUtils.isNetworkAvailable(DpCommonUtils.appContext)) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onError", "no internet connection","", "");
            return;
        }

        TncConfig tncConfig = localConfig.config;
        if (tncConfig == null) {
            return;
        }

        URL url = null;
        try {
            url = new URL(request.url);
        } catch (Exception e) {
            DpCommonUtils.logTncError("MainProcessTNCManager", "onError" ,"new URL exception", e);
        }
        if (url == null) {
            return;
        }

        String scheme = url.getProtocol();
        final String host = url.getHost();
        final String path = url.getPath();
        final String ip = request.ip;
        DpCommonUtils.logTncSimple("MainProcessTNCManager", "onError", "new URL ", url, "");

        // scheme 检查
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onError", "scheme is error", scheme, "");
            return;
        }

        // 本地策略分析：收集请求超时等异常情况
        if (!tncConfig.localEnabled) {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onError", "local disable", "", "");
        } else {
            DpCommonUtils.logTncSimple("MainProcessTNCManager", "onError", "local enable", "", "");
            NetErrorStrategy strategy = errorStrategy;
            TncConfig latestConfig = localConfig.config;
            // Same counting as the error branch of onResponse, but on retryCount, statusCounts and
            // codeCounts against the reqTo thresholds; ip is not checked for emptiness here.
            strategy.retryCount++;
            strategy.statusCounts.put(path, 0);
            strategy.codeCounts.put(ip, 0);
            DpCommonUtils.logTncSimple("NetErrorStrategy", "onError", "net error  mReqToCnt:",
                    strategy.retryCount, "");
            if (strategy.retryCount >= latestConfig.reqToCnt
                    && strategy.statusCounts.size() >= latestConfig.reqToApiCnt
                    && strategy.codeCounts.size() >= latestConfig.reqToIpCnt) {
                strategy.triggerTnc();
            }
        }

        // host 请求异常
        TncHostReplacer replacer = hostReplaceManager;
        TncConfig replaceConfig = localConfig.config;
        DpCommonUtils.logTncSimple("TNCReplaceManager", "onNetError", "host:", host, "");
        if (replaceConfig != null && !TextUtils.isEmpty(host)) {
            Map<String, String> hostReplaceMap = replaceConfig.hostMap;
            // Only hosts that appear as values in hostMap are counted; the first failure stores 1
            // and each later one adds 1, until a response resets it.
            if (hostReplaceMap != null && hostReplaceMap.containsValue(host)) {
                Integer count = replacer.failureCounts.get(host);
                if (count == null) {
                    replacer.failureCounts.put(host, 1);
                } else {
                    replacer.failureCounts.put(host, count.intValue() + 1);
                }
                DpCommonUtils.logTncSimple("TNCReplaceManager", "onNetError", "host error count",
                        replacer.failureCounts.get(host), "");
            } else {
                DpCommonUtils.logTncSimple("TNCReplaceManager", "onNetError", "host not in hostReplaceMap", "", "");
            }
        }
    }

    /**
     * 传入 本地配置 和 拉取配置 的接口
     */
    @Override
    public Channel attach(AppInfo config) {
        // Sets up every collaborator and returns this manager; calling it again replaces all of
        // them and drops any counts they held.
        tncConfig = config;

        // 初始化
        localConfig = new AnimationHost(config);
        Context context = DpCommonUtils.appContext;
        String configJson = context.getSharedPreferences(EventBuilder.decode("214182"), 0)
                .getString("tnc_config_str", null);
        if (TextUtils.isEmpty(configJson)) {
            DpCommonUtils.logTncSimple("TNCConfigManager", "loadLocalConfigMainProcess", "jsonStr is empty", "", "");
        } else {
            try {
                TncConfig parsed = localConfig.parseConfig(new JSONObject(configJson));
                if (parsed != null) {
                    localConfig.config = parsed;
                }
                DpCommonUtils.logTncSimple("TNCConfigManager", "loadLocalConfigMainProcess", "parse success config:",
                        parsed, "");
            } catch (Throwable e) {
                DpCommonUtils.logTncError("TNCConfigManager", "loadLocalConfigMainProcess", "parse json exception", e);
            }
        }

        // host 定时拉取器
        configRefresher = new TncConfigRefresher(config);
        // The refresher keeps a reference back to this manager through an empty anonymous
        // AwardModelFactory.
        configRefresher.callback = new AwardModelFactory(this) {

        };

        hostReplaceManager = new TncHostReplacer();

        // 各个异常收集策略的回调（标记数据被改变）
        StateListener listener = new StateListener() {
            @Override
            public void onStateChanged(boolean isFocus) {
                TncConfigRefresher refresher = configRefresher;
                if (refresher != null) {
                    DpCommonUtils.logTncSimple("TNCConfigRefreshManager", "refreshConfig",
                            "start refreshConfig isFocus =", isFocus, "");
                    refresher.handler.removeMessages(1);
                    refresher.handler.removeMessages(2);
                    if (isFocus) {
                        refresher.handler.sendEmptyMessage(2);
                    } else {
                        refresher.handler.sendEmptyMessage(1);
                    }
                }
            }
        };
        // Each strategy receives the same listener; probeStrategy is built from the tncConfig
        // field, which here equals config.
        netProbeStrategy = new TncProbeStrategy(config);
        netProbeStrategy.stateListener = listener;
        errorStrategy = new NetErrorStrategy(config);
        errorStrategy.stateListener = listener;
        ipCheckStrategy = new TimerStrategy(config);
        ipCheckStrategy.stateListener = listener;
        probeStrategy = new InitializeStrategy(tncConfig);
        probeStrategy.stateListener = listener;
        return this;
    }

    /** The refresher's callback: the manager whose config and host replacer a fetched config updates. */
    public static class AwardModelFactory implements Token {
        public final MainProcessTncManager manager;

        public AwardModelFactory(MainProcessTncManager manager) {
            this.manager = manager;
        }
    }
}
