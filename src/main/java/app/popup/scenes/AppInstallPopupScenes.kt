package app.popup.scenes

import android.graphics.Color
import app.security.text.StringAssembler
import app.util.text.codec.strings.TextDecoder
import app.core.SpanUtils
import app.core.file.FileUtils
import app.cache.dao.AppEntry
import app.cache.dao.PromptOption
import app.text.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import androidx.fragment.app.Fragment
import app.media.model2.BiConsumer
import app.scenes.popup.manager.PopupScene
import app.ui.preinstall.scenes.PreInstallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : PopupScene() {

    @JvmField
    val taskRef = AtomicReference<AppEntry?>()

    lateinit var prompt: PromptOption

    /** [taskRef] (the installed app's package file) as the pre-install page reads it. */
    val appInfoRef get() = taskRef

    /** The scene's prompt, which [cleanApk] fills; its texts and key are in no file (the other scenes' are hidden). */
    override fun createScene(): PromptOption = PromptOption(0, "", "", "", "", "", "", "", "").also { prompt = it }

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
