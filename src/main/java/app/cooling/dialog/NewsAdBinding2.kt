package app.cooling.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.content.ContentHost
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.coroutines.CoroutineUtils
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder

/**
 * Cleanup panel whose taskCallback, possibly null, is passed as the last argument of the
 * ContentItem built by createInfo.
 */
class NewsAdBinding2(private val taskCallback: (() -> Unit)?) : CleanupPanel() {
    /**
     * Filled on the first getExtraPanel call and then reused, so later calls return the same three
     * steps.
     */
    private val items = mutableListOf<NamedAction>()

    override fun getIconRes(): Int = AppIcons.ic_wechat_function

    override fun showWarning(activity: FragmentActivity, container: ViewGroup, panel: ContentHost) {

        // Runs the extras callback from getInfo only if one is set; the activity is then finished
        // either way, and container and panel go unused.
        getInfo().extras?.invoke()
        activity.finish()
    }

    /**
     * The second GridPoint begins at 60, the value where the first one ends.
     */
    override fun buildConfig(): PathRecord =
        PathRecord("", StringDecoder.decode(byteArrayOf(), 19), null, GridPoint(0, 60), GridPoint(60, 114))

    override fun createInfo(): ContentItem {
        return ContentItem(
            100,
            TextDecoder.decode(byteArrayOf(), 20),
            TextDecoder.decode(byteArrayOf(), 154),
            StringDecoder.decode(byteArrayOf(), 46),
            TextDecoder.decode(byteArrayOf(), 14),
            TextDecoder.decode(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 172),
            TextDecoder.decode(byteArrayOf(), 58),
            "",
            taskCallback
        )
    }

    override fun getExtraPanel(): Playlist {
        // Without this guard, each call would append three more steps to the shared list.
        if (items.isEmpty())
        {
            // each step waits 700 ms and then reports success
            items.add(NamedAction(StringDecoder.decode(byteArrayOf(), 193)){CoroutineUtils.delay(700L);true})
            items.add(NamedAction(TextDecoder.decode(byteArrayOf(), 89)) {CoroutineUtils.delay(700L);true})
            items.add(NamedAction(TextDecoder.decode(byteArrayOf(), 111)) { CoroutineUtils.delay(700L);true })
        }
        // The Playlist gets the items list itself, so it holds the steps built above.
        return Playlist(TextDecoder.decode(byteArrayOf(), 81), "", items)
    }

    override fun needsConfirm(): Boolean = true
}
