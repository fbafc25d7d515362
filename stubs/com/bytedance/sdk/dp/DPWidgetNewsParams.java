// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the parameters of a
// news widget as the app builds them (the lock of the article page, the widget's listener and the ad listener).
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    public boolean allowDetailShowLock;

    public IDPNewsListener mListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.mListener = listener;
        return this;
    }

    // What the news feed's native items hand on to the screens they open.
    public boolean mIsOutside;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public String mScene;
    public IDPAdListener mAdListener;
    public float mReportTopPadding;
    public String mChannelCategory;
}
