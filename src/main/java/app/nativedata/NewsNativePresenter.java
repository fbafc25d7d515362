/*
 * Converts a network response into NewsNativeItem objects for a DPNativeDataListener, building
 * each one from the news widget parameters held in newsParams. A non-empty response yields one
 * item per AdItem, all delivered together through onDPNativeDataLoad. An empty list or a network
 * error goes to onDPError instead. Every outcome sets loadState.loading to false before notifying
 * the listener.
 */
package app.nativedata;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

import app.util.text.span.SpanHelper;
import solvevik.core.impl.content.feed.ad.AdHelper;
import solvevik.core.impl.content.feed.model.AdItem;
import solvevik.core.impl.content.feed.net.NetCallback;
import solvevik.core.impl.content.feed.request.AdRequestInfo;
import app.support.DpLog;

public class NewsNativePresenter implements NetCallback {

    public final LoadState loadState;
    public final IDPNativeData.DPNativeDataListener listener;
    /**
     * Each item created in onResponse receives both its channel category and the full params
     * object. A null value here makes onResponse throw NullPointerException once items is
     * non-empty.
     */
    public final DPWidgetNewsParams newsParams;

    public NewsNativePresenter(LoadState loadState, IDPNativeData.DPNativeDataListener listener, DPWidgetNewsParams newsParams) {
        this.loadState = loadState;
        this.listener = listener;
        this.newsParams = newsParams;
    }

    @Override
    public void onResponse(Object data) {
        AdRequestInfo requestInfo = (AdRequestInfo) data;
        List<AdItem> items = requestInfo.getItems();
        DpLog.log("NativePresenter", SpanHelper.builder("native data response: ").append(items.size()).toString(), null);
        // Zero items is treated as a failure: it is reported with code -3 and the message AdHelper
        // returns for that code, and no load callback follows.
        if (items.size() == 0) {
            loadState.loading = false;
            listener.onDPError(-3, AdHelper.getErrorMessage(-3));
            return;
        }
        loadState.loading = false;
        List<IDPNativeData> nativeDataList = new ArrayList<>(items.size());
        for (AdItem adItem : items) {
            nativeDataList.add(new NewsNativeItem(adItem, newsParams.mChannelCategory, newsParams));
        }
        listener.onDPNativeDataLoad(nativeDataList);
    }

    @Override
    public void onError(int code, String message, Object data) {
        AdRequestInfo requestInfo = (AdRequestInfo) data;
        SpanHelper.log(message, SpanHelper.concat("native data error: ", code, ", "), "NativePresenter", null);
        // On this path the request's own code and message are passed through to the listener
        // unchanged.
        loadState.loading = false;
        listener.onDPError(code, message);
    }
}
