/*
 * Defines a popup scene whose visibility depends on a shared list of app entries. checkVisible
 * hands this scene to checkVisibleTasks on the IO dispatcher, and shouldShow then requires at
 * least three entries in that list. getOwner supplies three named actions; the second runs
 * collectTaskData off the calling dispatcher before a fixed pause. createScene and createFragment
 * build the prompt description and the hosting fragment.
 */
package app.popup.scenes

import androidx.fragment.app.Fragment
import app.cache.dao.AppEntry
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.media.model2.BiConsumer
import app.scenes.fragment.ScenesFragment
import app.scenes.popup.manager.PopupScene
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ApkUselessPopupScenes : PopupScene() {
    /**
     * The list is public and atomic so other code can set it across threads; shouldShow counts
     * both null and empty as zero.
     */
    @JvmField
    val tasks = AtomicReference<List<AppEntry>?>()

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 120)
        }
    }

    override suspend fun checkVisible(context: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            // The scene itself is passed in, so the helper can reach its tasks field.
            checkVisibleTasks(this@ApkUselessPopupScenes)
        }
    }

    override fun getOwner(): PopupEntry {
        val actions = arrayListOf(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 143)) {
                // Each of the three actions pauses for 700 ms and then returns true.
                delay(700)
                true
            },
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 110)) {
                withContext(Dispatchers.IO) {
                    // This runs on the IO dispatcher so the data collection does not block the
                    // caller's dispatcher.
                    collectTaskData(this@ApkUselessPopupScenes)
                }
                delay(700)
                true
            },
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 172)) {
                delay(700)
                true
            }
        )
        return PopupEntry(OOOO0o.oO00oOO0(byteArrayOf(), 5), "", actions)
    }

    override fun shouldShow(context: Any?): Boolean {
        // For example, two entries give 2 >= 3, which is false, and a null list gives 0, which is
        // also false.
        return (getTasks()?.size ?: 0) >= 3
    }

    override fun createFragment(onResult: BiConsumer<Fragment, Boolean>): Fragment {
        val fragment = ScenesFragment().apply {
            // The fragment receives the caller's callback, which takes the Fragment and a Boolean
            // result.
            this.resultListener = onResult
        }
        return fragment
    }

    fun getTasks(): List<AppEntry>? {
        return tasks.get()
    }

    override fun createScene(): PromptOption {
        return PromptOption(
            1,
            ByteStringDecoder.decode(byteArrayOf(), 14),
            OOOO0o.oO00oOO0(byteArrayOf(), 249),
            "",
            OOOO0o.oO00oOO0(byteArrayOf(), 207),
            OOOO0o.oO00oOO0(byteArrayOf(), 250),
            ByteStringDecoder.decode(byteArrayOf(), 225),
            OOOO0o.oO00oOO0(byteArrayOf(), 14),
            "",
        ).apply {
            // The state value is fixed and is set only after the option is constructed.
            state = 18
        }
    }
}
