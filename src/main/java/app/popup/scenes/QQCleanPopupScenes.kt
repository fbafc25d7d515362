/*
 * Builds a cleanup popup that loads one package's entries through a lazily created cleaner, sums
 * their sizes, and shows only when the total exceeds 20 MiB. checkVisible resets the list and
 * total, reloads the entries, then refreshes the body and caption, so shouldShow sees a nonzero
 * total only after it runs. getOwner builds three actions; only the first touches the loaded
 * items. buildTitle and buildHint format the total and highlight it in their text.
 */
package app.popup.scenes

import android.graphics.Color
import android.text.SpannableString
import app.common.io.file.size.format.SizeFormatter
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.cleanup.api.PackageCleaner
import app.cleanup.apps.SinglePackageCleaner
import app.util.text.codec.strings.TextDecoder
import app.common.text.span.TextHelper
import app.core.ImageRes
import app.media.model2.Item
import app.scenes.popup.manager.PopupScene
import app.text.StringDecoder
import kotlinx.coroutines.delay

class QQCleanPopupScenes : PopupScene() {

    /**
     * Byte sum of the items from the latest load; the first action lowers it again.
     */
    private var totalSize: Long = 0L

    /**
     * Created on first access, so nothing is built until the first load or action.
     */
    private val scanner: PackageCleaner by lazy { ModelFactory.invoke() }
    private object ModelFactory :
        kotlin.jvm.functions.Function0<SinglePackageCleaner> {
        override fun invoke() = SinglePackageCleaner(
            TextDecoder.decode(byteArrayOf(), 21),
            StringDecoder.decode(byteArrayOf(), 96)
        )
    }
    private val items = mutableListOf<Item>()

    /**
     * The threshold is 20 × 1024 × 1024 = 20,971,520 bytes; a total of exactly that stays hidden
     * because the comparison is strict.
     */
    override fun shouldShow(data: Any?) = totalSize > 20L * 1024 * 1024

    /**
     * Any exception while loading or building text hides the popup, and the list and total keep
     * whatever had been added before the failure.
     */
    override suspend fun checkVisible(data: Any?): Boolean = try {
        // Clearing first keeps repeated checks from counting items twice.
        items.clear()
        totalSize = 0L
        scanner.loadEntries { item ->
            items += item
            totalSize += item.size
        }
        // The body and caption are built after loading so they show the final total.
        scene.setBody(buildHint())
        scene.setCaption(buildTitle())
        true
    } catch (e: Exception) {
        false
    }

    override fun getOwner(): PopupEntry {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 137)
            ) {
                // Each item goes to the cleaner and its size is subtracted; the list itself stays
                // filled until the next check.
                items.forEach { i ->
                    scanner.matches(i)
                    totalSize -= i.size
                }
                // Every action waits 700 ms and then reports true.
                delay(700L)
                true
            })
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 236)
            ) {
                delay(700L)
                true
            })
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 130)
            ) {
                delay(700L)
                true
            })
        return PopupEntry(
            StringDecoder.decode(byteArrayOf(), 125),
            "", actions
        )
    }

    override fun iconResId() = ImageRes.news_icon_pop_qq

    private fun buildTitle():  CharSequence {
        val formatter = SizeFormatter.DEFAULT
        // Value and unit are joined into the exact string that the highlight later searches for.
        val size = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendTitleText(byteArrayOf(), 57, builder, size)
        val content = TextHelper.finishTitleText(byteArrayOf(), 250, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 3))
        val keys = arrayOf<String?>(size.toString())
        val text = SpannableString(content)
        // Colors and bolds the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // With a single key, this early return yields the text without any spans.
                    if (start < 0) {
                        return text
                    }
                    // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    TextHelper.setColorSpan(color, text, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Texts use the current total, which is zero if no check has run yet.
     */
    override fun createScene() = PromptOption(
        1,
        TextDecoder.decode(byteArrayOf(), 131),
        TextDecoder.decode(byteArrayOf(), 10),
        "",
        TextDecoder.decode(byteArrayOf(), 84),
        buildHint(),
        StringDecoder.decode(byteArrayOf(), 19),
        StringDecoder.decode(byteArrayOf(), 252),
        buildTitle()
    ).apply {
        state = 19
        setFooter("")
    }

    /**
     * Same steps as buildTitle, with hint text and its own color.
     */
    private fun buildHint(): CharSequence {
        val formatter = SizeFormatter.DEFAULT
        val size = formatter.formatValue(totalSize) + formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendHintText(byteArrayOf(), 43, builder, size)
        val content = TextHelper.finishHintText(byteArrayOf(), 226, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 88))
        val keys = arrayOf<String?>(size.toString())
        val text = SpannableString(content)
        // Colors and bolds the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    TextHelper.setColorSpan(color, text, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
