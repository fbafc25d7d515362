/*
 * Supplies a CleanupPanel subclass with the pieces of one camera scene: an icon, an excluded-id
 * list, a config record, a styled info card and a list of timed steps. Each override builds its
 * value fresh on every call from decoded strings, and no state is shared between calls. The card
 * gets id 6, the same id this class adds to the excluded list.
 */
package app.cooling.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.coroutines.CoroutineUtils
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.clean.dialog.CleanupPanel
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder

/**
 * Camera check scene: an info card with a highlighted phrase and three timed check steps.
 */
class CameraCheckScenes : CleanupPanel() {

    override fun getIconRes(): Int =
        AppIcons.ic_camera_function

    /**
     * Appends 6 to the list the base class returns, not to a copy of it.
     */
    override fun getExcludedIds(): MutableList<Int> {
            val list = super.getExcludedIds()
            list.addAll(listOf(6))
            return list
        }

    /**
     * Builds a record with an empty first field, a decoded second field and a GridPoint at (0,
     * 35), leaving the other two slots null.
     */
    override fun buildConfig(): PathRecord {
        return PathRecord(
            "",
            StringDecoder.decode(byteArrayOf(), 222),
            null,
            GridPoint(0, 35),
            null
        )
    }


    override fun createInfo(): ContentItem {
        val category = ByteStringDecoder.decode(byteArrayOf(), 173)
        val title = ByteStringDecoder.decode(byteArrayOf(), 28)
        val icon = StringDecoder.decode(byteArrayOf(), 250)
        val route = StringDecoder.decode(byteArrayOf(), 158)
        val requirement = ByteStringDecoder.decode(byteArrayOf(), 148)
        val search = ByteStringDecoder.decode(byteArrayOf(), 95)
        val body = ByteStringDecoder.decode(byteArrayOf(), 39)
        val matchText = StringDecoder.decode(byteArrayOf(), 240)
        val fullText = StringDecoder.decode(byteArrayOf(), 44)
        // parseColor throws IllegalArgumentException if the decoded text is not a valid color, so
        // createInfo fails instead of falling back.
        val hintColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 75))
        val builder = SpannableString(fullText)
        // Enlarge, color and style the first occurrence of matchText
        if (hintColor != 0) {
            // The search is case-sensitive and starts at index 0. If matchText is absent, indexOf
            // returns -1 and the text stays plain.
            val startIndex = fullText.indexOf(matchText, 0, false)
            if (startIndex >= 0) {
                // The end index is exclusive: a match at 4 with length 6 gives spans over indices
                // 4 to 9.
                val endIndex = matchText.length + startIndex
                // Size 30 is in dip because the second argument is true.
                builder.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, 33)
                SpanHelper.setColor(hintColor, builder, startIndex, matchText.length + startIndex, 33)
                SpanHelper.setStyle(1, builder, startIndex, matchText.length + startIndex, 33)
            }
        }
        // The card pairs the plain decoded strings with the styled text as content, keeps iconRef
        // empty and starts unselected.
        return ContentItem(
            id = 6,
            categoryLabel = category,
            title = title,
            icon = icon,
            iconRef = "",
            detail = route,
            actionLabel = requirement,
            actionHint = search,
            fallbackText = body,
            content = builder,
            selected = false
        )
    }

    override fun getExtraPanel(): Playlist {
        // Each check step waits 700 ms and then reports success
        val entries = ArrayList<NamedAction>()
        // Every action ignores its context and always returns true. Three steps of 700 ms each
        // give 2100 ms if they run in sequence.
        entries.add(
            NamedAction(
                label = ByteStringDecoder.decode(byteArrayOf(), 147),
                action = suspend { CoroutineUtils.delay(700L); true }
            )
        )
        entries.add(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 159),
                action = suspend { CoroutineUtils.delay(700L); true }
            )
        )
        entries.add(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 174),
                action = suspend { CoroutineUtils.delay(700L); true }
            )
        )
        // Only the title and the three entries carry content, because the summary is empty.
        return Playlist(
            title = ByteStringDecoder.decode(byteArrayOf(), 36),
            summary = "",
            entries = entries
        )
    }
}
