/*
 * Starts fetching the next page when the list asks for more: it launches a LoadNewsContinuation on
 * the fragment's view model, with false and the fragment's current keyValue.
 */
package app.feed.refresh;

import java.util.Objects;

import runtime.jvm.checks.Preconditions;

import app.ads.model.KeyValuePair;
import lib.ui.kit.recycler.OnLoadMoreListener;

public final class ReloadCallback implements OnLoadMoreListener {
    public final ApkCleanupState fragment;

    public ReloadCallback(ApkCleanupState apkCleanupState) {
        this.fragment = apkCleanupState;
    }

    @Override // lib.ui.kit.recycler.OnLoadMoreListener
    public final void onLoadMore() {
        ApkCleanupState apkCleanupState = this.fragment;
        ApkCleanupState.Factory factory = ApkCleanupState.companion;

        Preconditions.checkNotNull(apkCleanupState, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 100));

        NewsSingleViewModel newsSingleViewModel_ = (NewsSingleViewModel) apkCleanupState.getViewModel();

        KeyValuePair keyValuePair_ = apkCleanupState.keyValue;

        // Throws a NullPointerException before launch is reached if getViewModel returned null.
        Objects.requireNonNull(newsSingleViewModel_);
        // keyValue is read when the request is made, so it carries whatever category the fragment
        // holds at that time.
        newsSingleViewModel_.launch(new LoadNewsContinuation(false, newsSingleViewModel_, keyValuePair_, null));
    }
}
