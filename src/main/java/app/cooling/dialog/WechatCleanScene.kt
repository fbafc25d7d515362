/*
 * Builds a cleanup panel entry for a chat-app junk scene. prepare launches work through
 * ScopeHelper and scans junk: it sums each group's weight and the item counts of the group's
 * children, then uses those totals to set the ignored flag, a styled summary and the entry text
 * before invoking the callback. startCleanup asks for permission and, once granted, navigates to a
 * route and records the cleanup. createInfo supplies the base item under id 21.
 */
package app.cooling.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.io.file.size.format.SizeFormatter
import app.cache2.ScopeHelper
import app.chain.factory.ChainFactory
import app.clean.CleanApkContinuation
import app.clean.dialog.AnimationOverlay
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.SceneType
import app.clean.dialog.CleanupPanel
import app.network.sync.RouteNavigator
import app.support.outline.common.Outlined
import app.strings.codec.StringCodec
import app.util.text.codec.strings.TextDecoder
import kotlin.random.Random

class WechatCleanScene: CleanupPanel(){

    override fun getIconRes() = AppIcons.ic_wechat_function
    /**
     * Extends the parent's excluded ids with six more, including this entry's own id 21.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply { addAll(listOf(21,100,1,10,8,16)) }

    override fun prepare(callback: () -> Unit) {
        // The scan lambda captures both totals and adds to them on each group it receives.
        var junkSize = 0L
        var junkCount = 0L
        ScopeHelper.launch {
            CleanApkContinuation.getInstance().scanJunk(ChainFactory.createSmallClient()) { group ->
                    junkSize += group.weight
                    group.items?.forEach { child ->
                        junkCount += child.items?.size ?: 0
                    }
                }

                // Mark as ignored when the check fails or little junk was found
                if(!isAppInstalled(2)) ignored = true
                // With a 1,024,000-byte threshold, a 1,000,000-byte total marks the entry ignored
                // and 2,000,000 does not; ignored is only ever set to true here.
                if(junkSize <= 1024000L) ignored = true

                val junkStr = SizeFormatter.formatValue(junkSize) + SizeFormatter.formatUnit(junkSize)

                val info = getInfo()
                val summary = if(junkSize == 0L) StringCodec.decode(byteArrayOf(), 139) else {
                    val builder = StringBuilder()
                    Outlined.appendWith(byteArrayOf(), 153, builder, junkStr)
                    Outlined.appendAndBuild(byteArrayOf(), 105, builder)
                }
                val highlight = junkStr.toString()
                val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 109))
                val spannable = SpannableString(summary)
                // Emphasize the size inside the summary text
                if(color != 0) {
                    // Only the first match is styled: a match at index 6 with length 6 gets spans
                    // over 6 to 12, with flag 33 (exclusive at both ends). If there is no match,
                    // the summary stays plain.
                    val start = summary.indexOf(highlight)
                    if(start >= 0) {
                        spannable.setSpan(AbsoluteSizeSpan(30, true), start, highlight.length + start, 33)
                        Outlined.spanColor(color, spannable, start, highlight.length + start, 33)
                        Outlined.spanStyle(1, spannable, start, highlight.length + start, 33)
                    }
                }
                info.summary = spannable

                // When the overlay is enabled, a fixed text replaces the size-and-count text.
                val text = if(AnimationOverlay.instance.enabled) TextDecoder.decode(byteArrayOf(), 70)
                    else formatSizeText(junkSize, junkCount)
                getInfo().text = text
                callback?.invoke()
        }
    }

    override fun startCleanup(context: Context): Boolean {
        requestPermission(context) {
            // A denied permission returns early, so recordCleanup runs only after navigation on a
            // granted request.
            if(!it) return@requestPermission
            RouteNavigator.navigateWithCallback(context, TextDecoder.decode(byteArrayOf(), 114)) { }
            recordCleanup()
        }
        // Reports true whether or not permission is granted.
        return true
    }

    override fun createInfo(): ContentItem {
        // Result is not used
        (400..700).random(Random.Default)
        return ContentItem(
            21, TextDecoder.decode(byteArrayOf(), 14), StringCodec.decode(byteArrayOf(), 16), TextDecoder.decode(byteArrayOf(), 56),
            "", TextDecoder.decode(byteArrayOf(), 136), TextDecoder.decode(byteArrayOf(), 191),
            "", TextDecoder.decode(byteArrayOf(), 18), sceneType = SceneType.CORE_FUNC, highlight = false)
    }
}
