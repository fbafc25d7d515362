/*
 * Observes each page result for the ApkCleanupState feed and either appends it or marks the end of
 * paging. A page with at least one item sets the refresh layout's load state to NORMAL and appends
 * the items to the list adapter, after passing them through the view model's insertAds with false.
 * A null or empty page sets the load state to NO_MORE instead.
 */
package app.feed.refresh;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import runtime.jvm.checks.Preconditions;

import app.connection.LabelProvider;
import app.log.TagLogger;
import app.media.model2.Result;
import app.news.databinding.impl.NewsSingleBinding;
import lib.ui.kit.recycler.adapter.FeedListAdapter;

/**
 * Holds the owning ApkCleanupState so the callback can reach its binding, list adapter and view
 * model.
 */
public final class LoadMoreObserver implements lib.lifecycle.Observer {
    public final ApkCleanupState fragment;

    public LoadMoreObserver(ApkCleanupState apkCleanupState) {
        this.fragment = apkCleanupState;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        ApkCleanupState apkCleanupState = this.fragment;
        ApkCleanupState.Factory factory = ApkCleanupState.companion;
        Preconditions.checkNotNull(apkCleanupState, app.util.ByteStringDecoder.decode(new byte[]{}, 148));
        // The value is read without checking isSuccess, so a null value takes the same path as an
        // empty list.
        List list = (List) result.value;
        String tag = app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 25);
        String message = app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 143);

        // z starts true and is cleared only when the list has an item; for example, null or an
        // empty list keeps it true and selects NO_MORE.
        boolean z = true;

        TagLogger.logInfo(LabelProvider.instance, tag, message, null, 4, null);
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (!z) {

            ((NewsSingleBinding) apkCleanupState.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.PagingState.NORMAL);

            FeedListAdapter listAdapter = apkCleanupState.getListAdapter();
            NewsSingleViewModel newsSingleViewModel_ = (NewsSingleViewModel) apkCleanupState.getViewModel();
            Context requireContext = apkCleanupState.requireContext();
            Preconditions.checkNotNullParameter(requireContext, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 83));

            // Uses addItems with false, whereas RefreshObserver uses setItems and passes true to
            // insertAds.
            listAdapter.addItems(newsSingleViewModel_.insertAds(requireContext, false, list));
        } else {

            ((NewsSingleBinding) apkCleanupState.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.PagingState.NO_MORE);
        }
    }
}
