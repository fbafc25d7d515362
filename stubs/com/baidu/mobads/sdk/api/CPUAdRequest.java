// Stand-in for the Baidu content (CPU) SDK, which no registry serves: a feed request's settings.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    public final Map<String, String> extras = new HashMap<>();
    public String customUserId;
    public String keyWords;
    public int listScene;
    public CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        /**
         * This stub drops the policy, whereas the Baidu SDK's builder keeps it in the request it
         * builds.
         */
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setCustomUserId(String id) { request.customUserId = id; return this; }
        public Builder setLpFontSize(CpuLpFontSize size) { request.fontSize = size; return this; }
        public Builder setListScene(int scene) { request.listScene = scene; return this; }
        public Builder setKeyWords(String words) { request.keyWords = words; return this; }
        public Builder addExtra(String key, String value) { request.extras.put(key, value); return this; }
        public CPUAdRequest build() { return request; }
    }
}
