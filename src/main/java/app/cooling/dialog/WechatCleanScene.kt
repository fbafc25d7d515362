package app.cooling.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.io.file.size.format.SizeFormatter
import app.cache2.ScopeHelper
import app.chain.factory.ChainFactory
import app.clean.JunkExecutor
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.SceneType
import app.clean.dialog.CleanupPanel
import app.scenes.lib.manager.scenes.config.SceneSettings
import app.network.sync.RouteNavigator
import app.support.outline.common.Outlined
import app.strings.codec.StringCodec
import app.util.text.codec.strings.TextDecoder
import kotlin.random.Random

class WechatCleanScene: CleanupPanel(){

    override fun getIconRes() = AppIcons.ic_wechat_function
    override fun getSceneIds() = super.getSceneIds().apply { addAll(listOf(21,100,1,10,8,16)) }

    override fun onResult(callback: (() -> Unit)?) {
        var junkSize = 0L
        var junkCount = 0L
        ScopeHelper.launch {
            JunkExecutor.getInstance().cleanInSuspend(ChainFactory.createSmallClient(suffix = true)) { group ->
                    junkSize += group.totalSize
                    group.children?.forEach { child ->
                        junkCount += child.files?.size ?: 0
                    }
                }

                // Mark as ignored when the check fails or little junk was found
                if(!isAppInstalled(2)) ignored = true
                if(junkSize <= 1024000L) ignored = true

                val junkStr = SizeFormatter.formatNumber(junkSize) + SizeFormatter.formatUnit(junkSize)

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
                    val start = summary.indexOf(highlight)
                    if(start >= 0) {
                        spannable.setSpan(AbsoluteSizeSpan(30, true), start, highlight.length + start, 33)
                        Outlined.spanColor(color, spannable, start, highlight.length + start, 33)
                        Outlined.spanStyle(1, spannable, start, highlight.length + start, 33)
                    }
                }
                info.summary = spannable

                val text = if(SceneSettings.getInstance().isEnabled()) TextDecoder.decode(byteArrayOf(), 70)
                    else formatSizeText(junkSize, junkCount)
                getInfo().setText(text)
                callback?.invoke()
        }
    }

    override fun onScan(context: Context): Boolean {
        launchCleaner(context) {
            if(!it) return@launchCleaner
            RouteNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 114)) { }
            startCleanup()
        }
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
