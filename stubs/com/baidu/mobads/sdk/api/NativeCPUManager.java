// Stand-in for the Baidu content (CPU) SDK, which no registry serves. The SDK's server is not
// rebuilt: a channel's feed is what was handed to offer() (by the host or a test); loadAd answers
// on the calling thread with one page of it (with key words, of the items whose title holds them), or with an error when the app id is empty or the
// channel has no items on that page.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;
    private static final Map<Integer, List<IBasicCPUData>> FEEDS = new HashMap<>();

    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    /** Puts items into a channel's feed; null empties all feeds. */
    public static synchronized void offer(Integer channelId, List<? extends IBasicCPUData> items) {
        if (channelId == null) {
            FEEDS.clear();
            return;
        }
        List<IBasicCPUData> feed = FEEDS.get(channelId);
        if (feed == null) FEEDS.put(channelId, feed = new ArrayList<>());
        feed.addAll(items);
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean refresh) {
        if (appId == null || appId.isEmpty()) {
            listener.onAdError("no app id", 1001);
            return;
        }
        List<IBasicCPUData> page = new ArrayList<>();
        synchronized (NativeCPUManager.class) {
            List<IBasicCPUData> feed = new ArrayList<>();
            String words = request == null ? null : request.keyWords;
            for (IBasicCPUData item : FEEDS.getOrDefault(channelId, feed)) {
                if (words == null || words.isEmpty() || item.getTitle().contains(words)) feed.add(item);
            }
            int from = Math.max(pageIndex - 1, 0) * PAGE_SIZE;
            if (from < feed.size()) {
                page.addAll(feed.subList(from, Math.min(from + PAGE_SIZE, feed.size())));
            }
        }
        if (page.isEmpty()) {
            listener.onAdError("no content", 1002);
        } else {
            listener.onAdLoaded(page);
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int code);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
        void onDisLikeAdClick(int code, String message);
    }

    public interface DataPostBackListener {
    }
}
