// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the host's listener of the ads on its
// pages (a show, a click). Each event does nothing by default.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {

    public void onDPAdShow(Map<String, Object> data) {
    }

    public void onDPAdClicked(Map<String, Object> data) {
    }
}
