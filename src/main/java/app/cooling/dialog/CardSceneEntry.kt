/*
 * Builds a CleanupPanel card whose detail view is a SecurityCheckFragment. createInfo assembles a
 * ContentItem with id 11 and scene type PENDING from decoded texts, and adds a SpannableString
 * whose highlighted substring is made larger, coloured and bold. showDetail passes the caller's
 * Boolean callback to that fragment and shows it inside the given container, so the fragment
 * reports its result straight back to the caller.
 */
package app.cooling.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.content.ContentItem
import app.content.GridPoint
import app.content.PathRecord
import app.content.SceneType
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.ValueConsumer
import app.securitycheck.SecurityCheckFragment
import app.text.StringDecoder

class CardSceneEntry : CleanupPanel() {

    override fun getIconRes() = AppIcons.ic__safe_function

    /**
     * Adds 11 and 6 to the list that super returns rather than building a new list; a List keeps
     * duplicates, so an id super already excludes will appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val result = super.getExcludedIds()
        result.addAll(listOf(11, 6))
        return result

    }

    override fun buildConfig(): PathRecord {
        return PathRecord("", ByteStringDecoder.decode(byteArrayOf(), 21), null, GridPoint(0, 31), null)
    }

    override fun createInfo(): ContentItem {
        val title = ByteStringDecoder.decode(byteArrayOf(), 204)
        val subTitle = StringDecoder.decode(byteArrayOf(), 239)
        val description = StringDecoder.decode(byteArrayOf(), 37)
        val status = ByteStringDecoder.decode(byteArrayOf(), 142)
        val resultLabel = ByteStringDecoder.decode(byteArrayOf(), 23)
        val action = ByteStringDecoder.decode(byteArrayOf(), 81)
        val trustedAction = StringDecoder.decode(byteArrayOf(), 91)
        val sceneType = SceneType.PENDING
        val content = StringDecoder.decode(byteArrayOf(), 9)
        val highlight = StringDecoder.decode(byteArrayOf(), 11)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // aborts createInfo; a colour that parses to 0, such as #00000000, skips all styling
        // below.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 53))
        val spannable = SpannableString(content)
        // Enlarge, colour and bold the first occurrence of the highlighted part
        if (highlightColor != 0) {
            // indexOf gives -1 when highlight is absent, leaving content unstyled; with content
            // "Free 30 MB" and highlight "30 MB", start is 5 and end is 10.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = start + highlight.length
                // With dip set to true, the size is 30dp scaled by screen density;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of all three
                // spans.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setForegroundColor(highlightColor, spannable, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyle(Typeface.BOLD, spannable, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return ContentItem(
            11,
            title,
            subTitle,
            description,
            "",
            status,
            resultLabel,
            action,
            trustedAction,
            sceneType = sceneType,
            expandText = spannable)
    }

    /**
     * The callback is set before the fragment is shown so the fragment can hand its result back;
     * view.id selects the container it is placed in.
     */
    override fun showDetail(activity: FragmentActivity, view: ViewGroup, callback: ValueConsumer<Boolean>) {
        val fragment = SecurityCheckFragment()
        fragment.resultCallback = callback
        FragmentSwitcher.instance.showFragment(
            activity.supportFragmentManager, fragment, view.id, ""
        )
    }
}
