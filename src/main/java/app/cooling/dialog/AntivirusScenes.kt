/*
 * Defines an antivirus scene on top of the cleanup panel. It supplies an icon, a path record with
 * two grid points, and a content item whose status tag has a styled key segment. It also adds an
 * extra playlist of three timed steps and one more excluded id. createInfo builds the spannable
 * first so the styled text can be passed as tag1.
 */
package app.cooling.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.content.SceneType
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import kotlinx.coroutines.delay
import app.text.StringDecoder

class AntivirusScenes : CleanupPanel() {
    override fun getIconRes(): Int =
        AppIcons.ic_antivirus_function

    override fun buildConfig() = PathRecord(
        "",
        StringDecoder.decode(byteArrayOf(), 188),
        null,
        GridPoint(0x00, 0x3F),
        GridPoint(0x3F, 0x5D)
    )

    override fun createInfo(): ContentItem {
        val statusTag = ByteStringDecoder.decode(byteArrayOf(), 71)
        val tagKey = StringDecoder.decode(byteArrayOf(), 15)
        val statusTagColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 201))
        // indexOf gives -1 when the key does not occur in the tag, and the guard below then leaves
        // the text unstyled.
        val tagStartPos = statusTag.indexOf(tagKey)

        // Enlarge, colour and embolden the key part of the status tag
        val statusTagSpannable = SpannableString(statusTag).apply {
            // Spans are applied only when the parsed colour is not fully transparent and the key
            // was found. For example, tag "ab KEY" with key "KEY" gives the range 3 to 6, end
            // exclusive.
            if (statusTagColor != Color.TRANSPARENT && tagStartPos >= 0) {
                val tagEndPos = tagStartPos + tagKey.length
                // The true flag makes 30 a density-independent size rather than raw pixels.
                setSpan(AbsoluteSizeSpan(30, true), tagStartPos, tagEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyColor(statusTagColor, this, tagStartPos, tagStartPos + tagKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyStyle(Typeface.BOLD, this, tagStartPos, tagStartPos + tagKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return ContentItem(
            id = 23,
            contentType = StringDecoder.decode(byteArrayOf(), 97),
            title = StringDecoder.decode(byteArrayOf(), 241),
            remark = ByteStringDecoder.decode(byteArrayOf(), 17),
            processName = "",
            sourceName = StringDecoder.decode(byteArrayOf(), 205),
            category = ByteStringDecoder.decode(byteArrayOf(), 145),
            tag = StringDecoder.decode(byteArrayOf(), 94),
            description = ByteStringDecoder.decode(byteArrayOf(), 243),
            category1 = SceneType.ANTIVIRUS,
            tag1 = statusTagSpannable,
            isHot = true
        )
    }

    /**
     * Each of the three actions suspends for 0x02BC, which is 700 ms, and then reports true.
     */
    override fun getExtraPanel(): Playlist =
        Playlist(
            title = ByteStringDecoder.decode(byteArrayOf(), 225),
            summary = "",
            entries = arrayListOf(
                NamedAction(
                    StringDecoder.decode(byteArrayOf(), 120)
                ) { delay(0x02BC); true },
                NamedAction(
                    StringDecoder.decode(byteArrayOf(), 45)
                ) { delay(0x02BC); true },
                NamedAction(
                    StringDecoder.decode(byteArrayOf(), 137)
                ) { delay(0x02BC); true }
            )
        )

    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            // 0x17 is 23, the same id given to the content item in createInfo.
            addAll(listOf(0x17))
        }
}
