/*
 * Builds a speed-up cleanup panel with scene id 7 that supplies its card content, measures junk
 * size before display, and opens a cleanup route when the user confirms. prepare runs a scan in a
 * coroutine scope and sums the weight of each reported item. It marks the panel ignored when
 * either check fails, stores a styled hint on the item from getInfo, and then calls the callback.
 * startCleanup asks for permission before it navigates and records the cleanup.
 */
package app.cooling.dialog

import android.content.Context
import android.graphics.Color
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
import app.common.io.file.size.format.SizeFormatter as FileUtils
import app.content.ContentItem
import app.content.SceneType
import app.network.sync.RouteNavigator

/**
 * QQ专用加速场景 (ID: 7)
 */
class QQSpeedScene : CleanupPanel() {

    init {
        (400..700).random()
    }

    override fun getIconRes(): Int = AppIcons.ic_qq_function


    /**
     * Builds fixed card content: each text field comes from a helper lookup keyed by a number,
     * badge stays empty, and the card starts expanded.
     */
    override fun createInfo(): ContentItem {
        return ContentItem(
            sceneId = 7,
            title = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 80),
            desc = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 123),
            btnText = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 71),
            badge = "",
            themeColor = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85),
            iconUrl = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 248),
            actionParam = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 200),
            extra = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 253),
            functionType = SceneType.SPEED,
            isExpanded = true
        )
    }

    override fun prepare(callback: () -> Unit) {
        // The scan lambda adds to this total, and the checks below read it after scanJunk returns,
        // so they count only sizes reported by then.
        var totalQQApkSize = 0L
        ScopeHelper.launch {
            // 1. 扫描并累计文件大小
            val manager = CleanApkContinuation.getInstance()
            val chain = ChainFactory.createLargeClient()
            manager.scanJunk(chain) { d ->
                totalQQApkSize += d.weight
            }

            // ignored is only ever set to true here, so either check alone hides the panel.
            if (!isAppInstalled(4)) {
                ignored = true
            }
            // 2. 基础阈值检查：大小不超过 1024000 字节时忽略此项
            if (totalQQApkSize <= 1024000L) {
                ignored = true
            }

            // 3. 构造显示文案
            val sizeStr = "${FileUtils.formatSize(totalQQApkSize)}${FileUtils.sizeUnit(totalQQApkSize)}"

            val item = getInfo()
            // A zero total uses a fixed text; otherwise sizeStr is appended into the builder to
            // form the hint.
            val text = if (totalQQApkSize == 0L) {
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 70)
            } else {
                val builder = StringBuilder()
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oo0(byteArrayOf(), 178, builder, sizeStr)
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(), 246, builder)
            }
            val color = Color.parseColor(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 131))

            // 高亮文案中的大小部分
            val spannable = SpannableString(text)
            if (color != 0) {
                // indexOf returns the first match, or -1 when the text lacks sizeStr, in which
                // case the text is left unstyled.
                val colorValue = text.indexOf(sizeStr)
                if (colorValue >= 0) {
                    // The three spans share one range: 30 dip size, the parsed color, and bold;
                    // exclusive bounds keep text added at either edge unstyled.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true),
                        colorValue,
                        colorValue + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        colorValue,
                        colorValue + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        StyleSpan(1),
                        colorValue,
                        colorValue + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            item.hint = spannable

            callback?.invoke()
        }
    }

    override fun startCleanup(context: Context): Boolean {
        // The method returns true whatever the user answers; navigation and recordCleanup run only
        // when the callback receives true.
        requestPermission(context) { isConfirm ->
            if (isConfirm) {
                // 执行清理动作
                RouteNavigator.navigateWithCallback(
                    context,
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 111),
                    OpenSceneAction
                )
                recordCleanup()
            }
        }
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds ids 1, 10, 16 and 8 to the parent's list without removing duplicates.
        return super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16, 8))
        }
    }
}
