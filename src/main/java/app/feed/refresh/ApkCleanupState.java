package app.feed.refresh;

import app.ads.model.KeyValuePair;
import app.news.databinding.impl.NewsSingleBinding;
import app.ui.base.vm.BaseVmFragment;
import lib.ui.kit.recycler.adapter.FeedListAdapter;

/**
 * NewsSingleFragment under the name that its listeners (RefreshObserver, LoadMoreObserver,
 * ReloadCallback, FeedRefreshListener, RetryClickListener) call it by: the page's source and
 * channel, its list's adapter and its reload.
 */
public abstract class ApkCleanupState extends BaseVmFragment<NewsSingleBinding, NewsSingleViewModel> {
    public static final Factory companion = new Factory();
    public static final Factory FACTORY = companion;

    /** The news source (placement) that the page shows. */
    public String source = "";

    /** The channel that the page shows; none, the source's default. */
    public KeyValuePair keyValue;

    public abstract FeedListAdapter getListAdapter();

    /** Loads the first page again. */
    public abstract void reload();

    /** The page's companion, as the decompiled listeners hold it. */
    public static final class Factory {
        /** The page of [source]'s [keyValue] channel (none, the source's default). */
        public NewsSingleFragment newInstance(String source, KeyValuePair keyValue) {
            return NewsSingleFragment.Companion.newInstance(source, keyValue);
        }
    }
}
