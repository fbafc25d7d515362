/*
 * Configures one cleanup panel entry with scene type PREVENT. It supplies an icon, a list of
 * excluded ids, a path record, and a content item whose description styles a highlighted piece of
 * its text. It also shows network-check fragments in a given container. createInfo builds all its
 * text from decoded strings. showAction and showDetail each pass a new fragment and the
 * container's id to FragmentSwitcher, and showDetail also hands the caller's Boolean consumer to
 * its fragment.
 */
package app.cooling.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder
import app.content.ApiConstants
import app.content.ContentItem
import app.content.GridPoint
import app.content.PathRecord
import app.content.SceneType
import app.lifecycle.support.FragmentSwitcher
import app.networkcheck.landing.NetworkCheckFragment
import app.networkcheck.landing.NetworkCheckFragment2

class NewsAdBinding : CleanupPanel() {

    override fun getIconRes(): Int = AppIcons.ic_prevent_function

    /**
     * Appends 14, the same id this panel's ContentItem carries, to the parent's list; addAll does
     * not check whether 14 is already there.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply { addAll(listOf(14)) }

    override fun buildConfig(): PathRecord {
        return PathRecord(
            "",
            StringDecoder.decode(byteArrayOf(), 108),
            GridPoint(0, 23),
            GridPoint(23, 116),
            null
        )
    }

    override fun createInfo(): ContentItem {
        val content = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 27)
        val highlight = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 191)
        // Color.parseColor throws on a string it cannot parse, so a bad decoded value fails here
        // instead of just skipping the styling.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 90))
        // 在描述文本中放大、着色并加粗高亮片段
        val desc = SpannableString(content)
        // Only fully transparent black parses to 0, and in that case the description stays
        // unstyled.
        if (highlightColor != 0) {
            // indexOf finds only the first match, and a highlight missing from content leaves the
            // text plain; for example, start 4 with a 3-character highlight gives end 7, so
            // indices 4 to 6 are styled.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // Size 30 is in dp because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                desc.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                desc.setSpan(ForegroundColorSpan(highlightColor), start, end, 33)
                desc.setSpan(StyleSpan(Typeface.BOLD), start, end, 33)
            }
        }
        return ContentItem(
            14,
            StringDecoder.decode(byteArrayOf(), 152),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 109),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 242),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 3),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 246),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 185),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 10),
            sceneType = SceneType.PREVENT,
            desc = desc
        )
    }

    override fun showAction(activity: FragmentActivity, container: ViewGroup, param: ApiConstants) {
        FragmentSwitcher.instance.showFragment(activity.supportFragmentManager, NetworkCheckFragment(), container.id, "")
    }

    override fun showDetail(activity: FragmentActivity, container: ViewGroup, className: ValueConsumer<Boolean>) {
        // 传入回调后显示页面
        val fragment = NetworkCheckFragment2()
        // The callback is set before showFragment, so the fragment already holds it when it is
        // added.
        fragment.resultCallback = className
        FragmentSwitcher.instance.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }
}
