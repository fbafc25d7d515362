/*
 * Sets up a cleanup panel for a cooling function. It supplies an icon, adds to the base set of
 * excluded ids and builds a layout record. It also builds a content item whose text has one
 * emphasised segment. For details it opens a cool-down fragment, which gets the caller's Boolean
 * consumer so it can report its result.
 */
package app.cooling.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.span.SpanHelper as SpanStyler
import lib.text.cipher.TextCipher
import app.media.model2.ValueConsumer
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.cooldown.ui.task.CoolDownFragment
import app.content.ContentItem
import app.content.GridPoint
import app.content.PathRecord
import app.lifecycle.support.FragmentSwitcher
import app.strings.StringCipher

class CoolingFunctionDialog : CleanupPanel() {
    override fun getIconRes() = AppIcons.ic_cooling_function

    /**
     * apply returns the superclass collection after adding 2 and 13, so the base ids stay
     * included.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        this.addAll(listOf(2, 13))
    }

    override fun buildConfig() = PathRecord(
        "",
        StringCipher.decode(byteArrayOf(), 202), null, GridPoint(
            0, 66
        ), GridPoint(66, 92)
    )

    override fun createInfo(): ContentItem {
        val title = TextCipher.decode(byteArrayOf(), 197)
        val subtitle = TextCipher.decode(byteArrayOf(), 151)
        val description = StringCipher.decode(byteArrayOf(), 199)
        val detail = StringCipher.decode(byteArrayOf(), 201)
        val actionText = TextCipher.decode(byteArrayOf(), 44)
        val resultText = TextCipher.decode(byteArrayOf(), 7)
        val doneText = TextCipher.decode(byteArrayOf(), 163)
        val extraText = TextCipher.decode(byteArrayOf(), 2)
        val content = TextCipher.decode(byteArrayOf(), 252)
        val highlight = StringCipher.decode(byteArrayOf(), 176)
        // parseColor throws IllegalArgumentException if the decoded text is not a valid colour
        // string.
        val color = Color.parseColor(TextCipher.decode(byteArrayOf(), 187))
        val text = SpannableString(content)
        // A parsed colour of 0 (fully transparent black) skips all highlighting.
        if (color != 0) {
            val start = content.indexOf(highlight)
            // indexOf finds only the first occurrence, and if highlight is absent the content
            // stays unstyled; e.g. a start of 4 and length 3 style indices 4 to 6, since end 7 is
            // exclusive.
            if (start >= 0) {
                // Emphasise the highlighted part of the content
                val end = highlight.length + start
                // The size is 30 density-independent pixels because dip is true, and flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, used for the size, colour and style spans alike.
                text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanStyler.applyColor(color, text, start, highlight.length + start, 33)
                SpanStyler.applyStyle(1, text, start, highlight.length + start, 33)
            }
        }
        return ContentItem(
            2,
            title,
            subtitle,
            description,
            detail,
            actionText,
            resultText,
            doneText,
            extraText,
            content = text,
            selected = false
        )
    }

    override fun showDetail(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ValueConsumer<Boolean>
    ) {
        val fragment = CoolDownFragment()
        // Assigned before the fragment is shown, so the fragment can report its Boolean result
        // through the caller's consumer.
        fragment.resultCallback = callback
        // The fragment is placed into the given container by its view id.
        FragmentSwitcher
            .showFragment(
                activity.supportFragmentManager, fragment, container.id, ""
            )
    }
}
