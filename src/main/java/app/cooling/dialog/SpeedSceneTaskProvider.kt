package app.cooling.dialog

import android.app.ActivityManager
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.NamedAction
import app.content.Playlist
import app.core.text.strings.codec.ProgramBase
import app.lifecycle.support.ProcessManager
import kotlinx.coroutines.delay
import app.text.StringDecoder

class SpeedSceneTaskProvider : CleanupPanel() {
    override val mainCardIconResId: Int
        get() = AppIcons.ic__mobilacceleration_function

    override fun getExcludedIdsForProvider(): List<Int> {
        // Extends the list returned by the parent in place
        val list = super.getExcludedIdsForProvider() as MutableList<Int>
        list.addAll(listOf(
            27, 12, 26
        ))
        return list
    }

    override fun getInfo(): ContentItem {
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
            shouldRefreshNative = true
        )
    }

    override fun getSceneOnlyTasksPlaylist(): Playlist {
        val taskItems = mutableListOf<NamedAction>()

        // Kill background apps, querying memory info before and after
        taskItems.add(
            NamedAction(
                name = ProgramBase.decode(byteArrayOf(), 111),
                operation = {
                    val processManager = ProcessManager.instance
                    processManager.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    processManager.killBackgroundApps()
                    processManager.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
            )
        )

        taskItems.add(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 12),
                operation = {
                    delay(700)
                    true
                }
            )
        )

        taskItems.add(
            NamedAction(
                name = ProgramBase.decode(byteArrayOf(), 229),
                operation = {
                    delay(700)
                    true
                }
            )
        )

        return Playlist(
            title = ProgramBase.decode(byteArrayOf(), 25),
            description = "",
            tasks = taskItems
        )
    }
}
