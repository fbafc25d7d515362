package app.news.ad

import androidx.fragment.app.FragmentActivity
import app.ads.model.AdLifecycleListener
import app.ads.session.AdSession
import lib.ui.kit.recycler.adapter.FeedListAdapter

/** Joins a news list's adapter to its news source and its page's ads. */
object NativeFeedAdHelper {

    /** The adapter's rows are the source's, and its ad rows load for the activity. */
    @JvmStatic
    fun attachSlot(activity: FragmentActivity, adapter: FeedListAdapter, source: String) {
        adapter.placement = source
        adapter.owner = activity
    }

    /** The source's listener prepares the list's session. */
    @JvmStatic
    fun prepareSession(activity: FragmentActivity, adapter: FeedListAdapter, listener: AdLifecycleListener?) {
        listener?.prepareSession(activity, AdSession(adapter.placement))
    }
}
