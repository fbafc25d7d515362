// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a native ad with the id of the request
// that brought it.
package app.dp.sdk.internal.core.impl;

import app.dp.sdk.internal.core.ad.AdItem;

public class NativeAd implements AdItem {

    public String requestId;

    public String getRequestId() {
        return requestId;
    }
}
