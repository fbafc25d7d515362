/*
 * Supplies a CleanupPanel subclass with fixed data: a path record, a content item with id 26, an
 * icon, an exclusion list and a three-step playlist. Every text value comes from a TextDecoder or
 * StringDecoder call with an empty byte array and a number. The superclass decides when these
 * overrides are called and in what order.
 */
package app.cooling.dialog

import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.content.SceneType
import app.clean.dialog.CleanupPanel
import app.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.delay
import app.text.StringDecoder

class SingleSpeedTaskData : CleanupPanel() {
    /**
     * Builds a new PathRecord on each call, with GridPoint(0, 35) and two nulls as its fixed
     * parts.
     */
    override fun buildConfig() = PathRecord(
        "",
        StringDecoder.decode(byteArrayOf(), 214),
        null,
        GridPoint(0, 35),
        null
    )

    /**
     * The unnamed empty string sits among named arguments, which Kotlin accepts only when it is in
     * its own position in the parameter list.
     */
    override fun createInfo() = ContentItem(
        id = 26,
        name = TextDecoder.decode(byteArrayOf(), 102),
        function = TextDecoder.decode(byteArrayOf(), 161),
        contents = TextDecoder.decode(byteArrayOf(), 71),
        "",
        加速启动 = StringDecoder.decode(byteArrayOf(), 167),
        optimizationClass = TextDecoder.decode(byteArrayOf(), 2),
        version = TextDecoder.decode(byteArrayOf(), 136),
        isRoot = StringDecoder.decode(byteArrayOf(), 11),
        scene = SceneType.清理残留,
        descriptor = TextDecoder.decode(byteArrayOf(), 89),
        canStop = true
    )

    override fun getIconRes() = AppIcons.ic__signaloptimization_function

    /**
     * Keeps whatever the superclass excludes and appends 26, which matches this item's own id, and
     * 4.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(26, 4))
    }

    // Each step waits briefly, then reports success.
    override fun getExtraPanel() = Playlist(
        name = TextDecoder.decode(byteArrayOf(), 125),
        purpose = "",
        list = arrayListOf<NamedAction>().apply {
            // If the three steps run one after another, they take about 3 × 700 ms = 2.1 seconds,
            // and none can return false.
            add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 119),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 147),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 2),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
        }
    )

}
