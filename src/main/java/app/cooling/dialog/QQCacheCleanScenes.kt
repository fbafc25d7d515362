/*
 * A cleanup dialog scene that gives the CleanupPanel base its content item, path record, icon and
 * a list of steps. The steps live in the tasks list, which callers can replace through actions. If
 * nothing was set before getExtraPanel runs, it adds three placeholder steps that each wait 700 ms
 * and report success. showWarning runs the optional onConfirm callback and then finishes the host
 * activity.
 */
package app.cooling.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.SceneData
import app.content.PathRecord
import app.content.Playlist
import kotlinx.coroutines.delay
import app.util.text.codec.strings.TextDecoder

open class QQCacheCleanScenes(
    private val onConfirm: (() -> Unit)? = null
) : CleanupPanel() {

    /**
     * Backing list for both actions and getExtraPanel; the Playlist gets this same list object, so
     * later changes to it show through there.
     */
    private val tasks = mutableListOf<NamedAction>()

    /** The steps that the dialog lists, as the WeChat/QQ clean page hands them over (OrderSubmitAction). */
    var actions: List<NamedAction>
        get() = tasks
        set(value) {
            // Clearing first makes an assignment replace the steps instead of appending to them.
            tasks.clear()
            tasks.addAll(value)
        }

    override fun createInfo(): ContentItem = ContentItem(
        101,
        StringDecoder.decode(byteArrayOf(), 39),
        StringDecoder.decode(byteArrayOf(), 181),
        TextDecoder.decode(byteArrayOf(), 169),
        "",
        TextDecoder.decode(byteArrayOf(), 216),
        TextDecoder.decode(byteArrayOf(), 122),
        TextDecoder.decode(byteArrayOf(), 124),
        "",
        onConfirm
    )

    override fun buildConfig(): PathRecord = PathRecord(
        physicalPath = "",
        galleryPath = TextDecoder.decode(byteArrayOf(), 254),
        displayPath = null,
        viewCenter = GridPoint(0, 108),
        viewArea = GridPoint(108, 168)
    )

    override fun getIconRes(): Int = AppIcons.ic_qq_function

    override fun showWarning(
        activity: FragmentActivity,
        group: ViewGroup,
        info: SceneData
    ) {
        // No view is added to group here; the callback runs, then the activity closes.
        onConfirm?.invoke()
        activity.finish()
    }

    override fun getExtraPanel(): Playlist {
        // Defaults are added only when the list is empty, so steps set through actions are kept
        // and repeated calls don't add the defaults twice.
        if (tasks.isEmpty()) {
            tasks.add(NamedAction(StringDecoder.decode(byteArrayOf(), 110)) { delay(700); true })
            tasks.add(NamedAction(StringDecoder.decode(byteArrayOf(), 154)) { delay(700); true })
            tasks.add(NamedAction(TextDecoder.decode(byteArrayOf(), 83)) { delay(700); true })
        }
        return Playlist(
            title = TextDecoder.decode(byteArrayOf(), 47),
            summary = "",
            entries = tasks
        )
    }

    override fun needsConfirm(): Boolean = true
}
