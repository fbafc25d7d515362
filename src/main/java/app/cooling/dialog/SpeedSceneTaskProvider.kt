/*
 * Builds a CleanupPanel variant with its own icon, excluded ids, info item and a three-step task
 * playlist. getExtraPanel runs its steps in insertion order: the first kills background apps
 * through ProcessManager, and the next two only wait 700 ms each. ProgramBase is an import alias
 * of StringDecoder, so both names decode text the same way.
 */
package app.cooling.dialog

import android.app.ActivityManager
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.NamedAction
import app.content.Playlist
import app.text.StringDecoder as ProgramBase
import app.lifecycle.support.ProcessManager
import kotlinx.coroutines.delay
import app.text.StringDecoder

class SpeedSceneTaskProvider : CleanupPanel() {
    override fun getIconRes(): Int =
        AppIcons.ic__mobilacceleration_function

    /**
     * The parent's list is changed and returned as the same object, so ids the parent already
     * holds may appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        // Extends the list returned by the parent in place
        val list = super.getExcludedIds()
        list.addAll(listOf(
            27, 12, 26
        ))
        return list
    }

    override fun createInfo(): ContentItem {
        // Id 27 here is also one of the ids added in getExcludedIds.
        return ContentItem(
            27,
            StringDecoder.decode(byteArrayOf(), 99),
            StringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 16),
            ProgramBase.decode(byteArrayOf(), 182),
            ProgramBase.decode(byteArrayOf(), 167),
            ProgramBase.decode(byteArrayOf(), 149),
            ProgramBase.decode(byteArrayOf(), 114),
            ProgramBase.decode(byteArrayOf(), 180),
            highlighted = true
        )
    }

    override fun getExtraPanel(): Playlist {
        // Entries run in the order they are added, so process killing comes before the two timed
        // steps.
        val taskItems = mutableListOf<NamedAction>()

        // Kill background apps, querying memory info before and after
        taskItems.add(
            NamedAction(
                label = ProgramBase.decode(byteArrayOf(), 111),
                action = {
                    val processManager = ProcessManager
                    processManager.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    processManager.killBackgroundApps()
                    processManager.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
            )
        )

        // delay makes this action suspend; it waits 700 ms and reports true without other work.
        taskItems.add(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 12),
                action = {
                    delay(700)
                    true
                }
            )
        )

        taskItems.add(
            NamedAction(
                label = ProgramBase.decode(byteArrayOf(), 229),
                action = {
                    delay(700)
                    true
                }
            )
        )

        // The summary is left empty.
        return Playlist(
            title = ProgramBase.decode(byteArrayOf(), 25),
            summary = "",
            entries = taskItems
        )
    }
}
