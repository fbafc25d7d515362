// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the listener of a news
// widget, whose events the app overrides (an item tap, a video play, the article page's entry and
// exit, the end of a refresh). Each event does nothing by default.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPRelatedNewsClick(Map<String, Object> data) {
    }
}
