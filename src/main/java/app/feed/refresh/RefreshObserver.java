/*
 * Handles the result of a full feed refresh for ApkCleanupState. The refresh indicator is always
 * stopped first. On success with a non-empty list, the entries are converted through
 * NewsHelper.companion, the host callbacks of the entries now in the adapter are closed, and the
 * adapter contents are set to the converted list after insertAds. An empty list or a failure shows
 * the empty view only when the adapter holds no items, so content already shown stays visible.
 * Finally, the view model's listener for the fragment's source is told whether the refresh
 * succeeded.
 */
package app.feed.refresh;

import android.content.Context;

import java.util.List;

import runtime.jvm.checks.Preconditions;

import app.connection.LabelProvider;
import app.ads.model.AdLifecycleListener;
import app.ads.model.AdSlot2;
import app.log.TagLogger;
import app.ads.nativead.host.HostCallback;
import app.media.model2.Result;
import app.news.databinding.impl.NewsSingleBinding;
import app.net.response.NamedEntry;
import app.main.feature.news.helper.NewsHelper;
import lib.ui.kit.recycler.adapter.FeedListAdapter;

public final class RefreshObserver implements lib.lifecycle.Observer {
    public final ApkCleanupState fragment;

    public RefreshObserver(ApkCleanupState apkCleanupState) {
        this.fragment = apkCleanupState;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        // z is true when the refreshed list is null or empty.
        boolean z;
        Result result = (Result) obj;
        ApkCleanupState apkCleanupState = this.fragment;
        ApkCleanupState.Factory factory = ApkCleanupState.companion;
        Preconditions.checkNotNull(apkCleanupState, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 128));
        Preconditions.checkNotNullParameter(result, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 132));
        ((NewsSingleBinding) apkCleanupState.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {

            List list = (List) result.value;

            if (list != null && !list.isEmpty()) {

                z = false;
            } else {
                z = true;
            }
            if (!z) {
                NewsHelper newsHelper = NewsHelper.instance;

                // The converted list2, not the raw list, is what reaches insertAds below.
                List<AdSlot2> list2 = NewsHelper.companion(list);

                TagLogger.logInfo(LabelProvider.instance, app.util.ByteStringDecoder.decode(new byte[]{}, 57), app.util.ByteStringDecoder.decode(new byte[]{}, 80), null, 4, null);

                // Sets the adapter only when none is attached, so later refreshes keep the same
                // adapter instance.
                if (((NewsSingleBinding) apkCleanupState.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsSingleBinding) apkCleanupState.getBinding()).recyclerView.setAdapter(apkCleanupState.getListAdapter());
                }
                // Close the hosts of the entries that are about to be replaced
                for (Object obj2 : apkCleanupState.getListAdapter().items) {
                    // Only NamedEntry items carry a pageInfo host, and a null pageInfo is skipped.
                    // This loop runs before setItems, while items still lists the old entries.
                    if (obj2 instanceof NamedEntry) {
                        HostCallback hostCallback = ((NamedEntry) obj2).pageInfo;

                        if (hostCallback != null) {
                            hostCallback.close();
                        }
                    }
                }
                FeedListAdapter listAdapter = apkCleanupState.getListAdapter();

                NewsSingleViewModel newsSingleViewModel_ = (NewsSingleViewModel) apkCleanupState.getViewModel();
                Context requireContext = apkCleanupState.requireContext();
                Preconditions.checkNotNullParameter(requireContext, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 251));

                // true is passed to insertAds on this refresh path, unlike the false used by
                // LoadMoreObserver.
                listAdapter.setItems(newsSingleViewModel_.insertAds(requireContext, true, list2));
            } else if (apkCleanupState.getListAdapter().items.isEmpty()) {
                ((NewsSingleBinding) apkCleanupState.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {

            // Logs the failure's code and message. As with an empty success, the empty view
            // appears only when nothing is displayed.
            TagLogger.logInfo(LabelProvider.instance, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 40), app.util.ByteStringDecoder.decode(new byte[]{}, 125) + result.code + app.util.ByteStringDecoder.decode(new byte[]{}, 238) + result.message, null, 4, null);
            if (apkCleanupState.getListAdapter().items.isEmpty()) {
                ((NewsSingleBinding) apkCleanupState.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }

        // Runs for both success and failure. resolveSource may return null, and then no visibility
        // change is sent.
        AdLifecycleListener adLifecycleListener = ((NewsSingleViewModel) apkCleanupState.getViewModel()).resolveSource(apkCleanupState.source);
        if (adLifecycleListener != null) {
            adLifecycleListener.onVisibilityChanged(result.isSuccess());
        }
    }
}
