/*
 * Scans for junk, decides whether this cleanup scene should be ignored, and fills its info with a
 * styled hint and summary text. createInfo builds the base ContentItem with scene type QQ_CLEAN,
 * which prepare later reads back through getInfo() and updates. The scan runs inside a block given
 * to ScopeHelper.launch, and the callback is invoked only after the hint and text are set.
 * startCleanup asks for permission and acts only when it is granted.
 */
package app.cooling.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.network.sync.RouteNavigator
import app.chain.factory.ChainFactory
import app.clean.CleanApkContinuation
import app.clean.dialog.AnimationOverlay
import app.cache2.ScopeHelper
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.SceneType
import app.clean.dialog.CleanupPanel
import app.common.text.span.TextHelper
import app.util.text.codec.strings.TextDecoder
import app.common.io.file.size.format.SizeFormatter
import app.text.StringDecoder

class QQCleanScene : CleanupPanel() {

    init {
        (400..700).random()
    }

    /**
     * Appends six ids to the parent's list; addAll does not remove ids that are already present.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val excluded = super.getExcludedIds()
        excluded.addAll(listOf(25, 101, 1, 10, 8 ,16))
        return excluded
    }

    override fun createInfo(): ContentItem {
        return ContentItem(
            25,
            TextDecoder.decode(byteArrayOf(), 244),
            StringDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 147),
            "",
            StringDecoder.decode(byteArrayOf(), 209),
            TextDecoder.decode(byteArrayOf(), 140),
            "",
            TextDecoder.decode(byteArrayOf(), 143),
            sceneType = SceneType.QQ_CLEAN,
            highlight = false
        )
    }

    // 图标
    override fun getIconRes(): Int {
        return AppIcons.ic_qq_function
    }

    // 扫描逻辑
    override fun prepare(callback: () -> Unit) {
        // Both totals are updated by the scan callback, and the code after scanJunk reads them as
        // final values.
        var size = 0L
        var traceNum = 0L

        ScopeHelper.launch {
            val executor = CleanApkContinuation.getInstance()
            val chain = ChainFactory.createLargeClient()

            // Each result adds its weight to size and its sub-items' item counts to traceNum; a
            // null items list adds zero.
            executor.scanJunk(chain) { result ->
                size += result.weight
                result.items?.forEach {
                    traceNum += it.items?.size ?: 0
                }
            }
            if (!isAppInstalled(4)) {
                ignored = true
            }
            // The threshold is 1,024,000, so a total of 819,200 marks the scene ignored, as does
            // an empty scan.
            if (size <= 1000L * 1024L) {
                ignored = true
            }

            val sizeText = SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size)
            val info = getInfo()
            // A zero size gets its own message instead of the one that embeds sizeText.
            val content = if (size == 0L) {
                TextDecoder.decode(byteArrayOf(), 222)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 105, builder, sizeText)
                TextHelper.toDecodedString(byteArrayOf(), 208, builder)
            }
            val highlight = sizeText.toString()
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 154))
            // 将提示中的大小文字放大、着色并加粗
            val spannable = SpannableString(content)
            if (color != 0) {
                // Only the first occurrence of the size text is styled; if it is not found, no
                // span is set.
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // The size is 30 dip, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, spannable, start, highlight.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            info.hint = spannable
            // While the overlay is enabled, a fixed decoded text replaces the formatted size and
            // count.
            getInfo().text = (
                if (AnimationOverlay.instance.enabled) {
                    TextDecoder.decode(byteArrayOf(), 252)
                } else {
                    formatSizeText(size, traceNum)
                }
            )

            callback?.invoke()
        }
    }

    override fun startCleanup(context: Context): Boolean {
        // Returns true at once; navigation and recordCleanup run later, and only when permission
        // is granted.
        requestPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigate(
                    context, TextDecoder.decode(byteArrayOf(), 254)
                )
                recordCleanup()
            }
        }
        return true
    }

    override fun needsConfirm(): Boolean = true

}
