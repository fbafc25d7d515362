/*
 * Defines a cleanup panel entry that scans for junk in the background, sums the sizes found and
 * shows that total as a styled hint. prepare marks the entry ignored when app 2 is not installed
 * or the total is at most 1024000, then stores the hint on the item from getInfo and runs the
 * callback. startCleanup asks for permission and, only if it is granted, navigates to a route with
 * an int extra of 2 and records the cleanup. createInfo builds the item with fixed texts, a speed
 * scene type and highlighting on.
 */
package app.cooling.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.binding.mapper.AppIcons
import app.cache2.ScopeHelper
import app.chain.factory.ChainFactory
import app.clean.CleanApkContinuation
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.SceneType
import app.network.sync.RouteNavigator
import app.common.io.file.size.format.SizeFormatter

/**
 * 微信加速清理项
 */
class WechatSpeedScene : CleanupPanel() {

    override fun getIconRes(): Int = AppIcons.ic_wechat_function

    override fun getExcludedIds(): MutableList<Int> {
        // Adds four ids to the list the parent returns, so the parent's exclusions are kept.
        val list = super.getExcludedIds()
        return list.apply {
            addAll(listOf(1, 10, 16, 8))
        }
    }

    override fun prepare(callback: () -> Unit) {
        var totalSize = 0L
        ScopeHelper.launch {
            val folder = CleanApkContinuation.getInstance()
            folder.scanJunk(
                ChainFactory.createSmallClient()
            ) {
                // Each scanned item adds its weight to the running total that the threshold and
                // hint use below.
                totalSize += it.weight
            }
            if(!isAppInstalled(2)){
                ignored = true
            }
            // The threshold includes its bound: a total of exactly 1024000 is ignored, and 1024001
            // is kept.
            if(totalSize <= 1024000L){
                ignored = true
            }
            val sizeFormat = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
            val content = if (totalSize == 0L) string_148
            else string_245 + sizeFormat + string_116
            val color = Color.parseColor(color_233)
            val spannable = SpannableString(content)
            // Enlarge, colour and bold the size text inside the hint
            if (color != 0) {
                // If the total is 0, the hint text may not contain the size, so indexOf returns -1
                // and no spans are set.
                val start = content.indexOf(sizeFormat)
                if (start >= 0) {
                    val end = start + sizeFormat.length
                    // The true flag makes 30 a density-independent size.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            getInfo().hint = spannable
            callback?.invoke()
        }
    }

    override fun startCleanup(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(context, string_133) {
                    it.withInt(string_179, 2)
                }
                recordCleanup()
            }
        }
        // Returns true at once, before the permission result arrives.
        return true
    }

    override fun createInfo(): ContentItem {
        (400..700).random()
        return ContentItem(
            3,
            string_20,
            string_154, string_228,
            "",string_106,
            string_109,string_182,
            string_201,
            sceneType = SceneType.SPEED,
            highlight = true
        )
    }

}
