/*
 * Defines the power-saving scene as a CleanupPanel subclass by overriding its hooks: an icon, an
 * extended exclusion id list, a path configuration, a styled info card and a three-step task list.
 * The card's highlighted label is styled only when its highlight substring and color are both
 * usable, and each task waits 700 ms before reporting success.
 */
package app.cooling.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.coroutines.CoroutineUtils
import app.util.text.span.SpanHelper
import app.util.text.codec.strings.TextDecoder
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.content.SceneType
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder

/**
 * 节能场景：提供图标、信息卡片和三项任务。
 */
class PowerSaveScenes : CleanupPanel() {

    override fun getIconRes(): Int = AppIcons.ic_saving_function

    /**
     * Adds to the list returned by the parent instead of replacing it; 22 is also the card's
     * groupId below.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(22, 2))
        return ids
    }

    /**
     * The header range ends at 68, where the body range begins.
     */
    override fun buildConfig() = PathRecord(
        serviceClassName = "",
        actionType = StringDecoder.decode(byteArrayOf(), 98),
        extraData = null,
        headerRange = GridPoint(0, 68),
        bodyRange = GridPoint(68, 114)
    )

    override fun createInfo(): ContentItem {
        val highlight = SpannableString(TextDecoder.decode(byteArrayOf(), 218))
        // Color.parseColor throws IllegalArgumentException on an unrecognized string, so a bad
        // value fails createInfo rather than just skipping the styling.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 248))
        val hlText = StringDecoder.decode(byteArrayOf(), 74)
        // indexOf returns -1 when the substring is absent, which the check below uses to leave the
        // label unstyled; a parsed color of 0 (transparent) is skipped too.
        val idx = highlight.indexOf(hlText)
        if (color != 0 && idx >= 0) {
            // The size is 30 dp because the second argument is true; all three spans cover the
            // same range, so inserted text at either edge stays unstyled.
            highlight.setSpan(AbsoluteSizeSpan(30, true), idx, idx + hlText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpanHelper.setForegroundColor(color, highlight, idx, idx + hlText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpanHelper.setStyle(Typeface.BOLD, highlight, idx, idx + hlText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ContentItem(
            groupId = 22,
            backgroundIcon = StringDecoder.decode(byteArrayOf(), 202),
            termsBackground = StringDecoder.decode(byteArrayOf(), 124),
            termsTag = StringDecoder.decode(byteArrayOf(), 119),
            badgeIcon = "",
            cardTitle = TextDecoder.decode(byteArrayOf(), 23),
            cardSubtitle = TextDecoder.decode(byteArrayOf(), 139),
            label = TextDecoder.decode(byteArrayOf(), 220),
            actionIcon = StringDecoder.decode(byteArrayOf(), 243),
            sceneType = SceneType.POWER_SAVE,
            styledLabel = highlight,
            isChecked = false
        )
    }

    /**
     * The three tasks are added in order and each returns true after 700 ms, 2100 ms if run one
     * after another.
     */
    override fun getExtraPanel(): Playlist {
        val actions = ArrayList<NamedAction>()
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 204), suspend {
            CoroutineUtils.delay(700L); true
        }))
        actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 201), suspend {
            CoroutineUtils.delay(700L); true
        }))
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 60), suspend {
            CoroutineUtils.delay(700L); true
        }))
        return Playlist(StringDecoder.decode(byteArrayOf(), 32), "", actions)
    }
}
