package app.popup.scenes

import android.graphics.Color
import app.security.text.StringAssembler
import app.util.text.codec.strings.TextDecoder
import app.core.SpanUtils
import app.core.file.FileUtils
import app.cache.dao.AppEntry
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.scenes.popup.manager.PopupScene
import app.text.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import androidx.fragment.app.Fragment
import app.media.model2.BiConsumer
import app.ui.preinstall.scenes.PreInstallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : PopupScene() {

    @JvmField
    val taskRef = AtomicReference<AppEntry?>()

    lateinit var prompt: PromptOption

    // Written: the scene's prompt (its texts are in no file) is the one that cleanApk fills, and its
    // one task is cleanApk (the pop-up route's keys 20 and 21 are this scene's and the app-removed one's).
    override fun createScene() = PromptOption(2, "", "", "", "", "", "", "", "").apply { state = 20 }.also { prompt = it }

    override fun getOwner() = PopupEntry("", "", arrayListOf(NamedAction("") { cleanApk(); true }))

    /** [taskRef] (the installed app's package file) as the pre-install page reads it. */
    val appInfoRef get() = taskRef

    /** The scene's page: the pre-install page, which answers [callback]. */
    override fun firstMatching(callback: BiConsumer<Fragment, Boolean>): Fragment =
        PreInstallFragment().apply { this.callback = callback }

    // Deletes the pending APK file and puts the freed size into the prompt
    suspend fun cleanApk() {
        withContext(Dispatchers.IO) {

            var cleaned = 0L

            val source = taskRef.get()

            if (source != null) {
                val success =
                    FileUtils.delete(source.path)

                if (success) {
                    cleaned = source.size
                }
            }

            taskRef.set(null)

            val display =
                FileUtils.formatSize(cleaned)

            val builder = StringBuilder()
            StringAssembler.appendDecoded(byteArrayOf(), 12, builder, display)
            val message = StringAssembler.buildDecoded(byteArrayOf(), 248, builder)

            prompt.label = StringDecoder.decode(byteArrayOf(), 29)
            prompt.body = SpanUtils.highlight(
                message,
                arrayOf(display),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 127))
            )
        }
    }
}
