package app.clean.dialog

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.di.AppComponentHolder
import app.common.io.file.size.format.SizeFormatter
import app.common.util.SpanUtils
import app.media.model2.ValueConsumer
import app.binding.mapper.AppIcons
import app.main.feature.clean.PanelUpdater
import app.scenes.anim.ui.ScenesAnimFragment
import app.main.feature.landing.ui.header.news.ApkCleanupState
import app.clean.landing.onekey.LandingNewsFragment
import app.onboarding.landing.header.LandingHeaderCleanFragment
import app.main.feature.landing.ui.header.top.LandingHeaderDefaultFragment
import app.onboarding.landing.header.LandingHeaderSpeedFragment
import app.main.feature.model.ApiConstants
import app.content.ContentItem
import app.content.GridPoint
import app.content.PathRecord
import app.content.Playlist
import app.content.TrackInfo
import app.notify.dialog.NotificationPermissions
import app.lifecycle.support.FragmentSwitcher
import app.logging.AppLogger
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.support.lazy.LazyFactory
import app.text.StringDecoder
import kotlin.random.Random
import app.scenes.ScenesActivity

abstract class CleanupPanel {
    open fun getExtraPanel(): Playlist? = null

    open fun requiresPermission(): Boolean = needsConfirm()

    open fun needsConfirm(): Boolean = false

    var ignored =false
    open fun prepare(onReady: () -> Unit){

    }
    var state =0
    var cachedInfo: ContentItem? = null
    abstract fun createInfo(): ContentItem

    var selectedIds: List<Int> = emptyList()

    fun getInfo(): ContentItem = cachedInfo ?: createInfo().also { cachedInfo = it }
    open fun buildConfig(): PathRecord = PathRecord("", ByteStringDecoder.decode(byteArrayOf(), 150), GridPoint(0, 40), GridPoint(40, 80), GridPoint(80, 94))
    open fun findById(id: Int): CleanupPanel? = CacheManager.getInstance().getPanels().toList().firstOrNull { it.first == id }?.second
    open fun getPackageNameById(id: Int): String = CacheManager.getInstance().getPanels().toList().firstOrNull { it.first == id }?.second?.getInfo()?.url ?: ""

    open fun showDetail(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        val fragment = ScenesAnimFragment().apply {
            loadingCallback = callback
        }
        FragmentSwitcher.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    open fun getExcludedIds(): MutableList<Int> = when (CacheManager.getInstance().cleanLevel.ordinal) {
        0 -> arrayListOf(17, 20, 18, 27, 28, 29, getInfo().type)
        1 -> arrayListOf(17, 20, 18, 28, 29, getInfo().type)
        else -> throw NoWhenBranchMatchedException()
    }
    // 排除列表中的 ID，以及 5 分钟内处理过或被忽略的面板
    open fun getEligibleIds(): List<Int> = CacheManager.getInstance().getPanels().filterKeys { it !in (getExcludedIds() ?: emptyList())
    }
        .filter { (_, panel) -> System.currentTimeMillis() - panel.getInfo().timestamp >= 300000 && !panel.ignored }
        .map { (id, _) -> id }
    // 用于判断应用是否已安装
    open fun isAppInstalled(apiConstant:Int): Boolean {
        val context = AppComponentHolder.baseAppComponent.appContext()
        val packageManager =context.packageManager
        val packageInfoList = packageManager.getInstalledPackages(0)
        var result = false
        val packageInfos =
            packageInfoList.filter { it?.applicationInfo != null && it.packageName != context.packageName && (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
        when (apiConstant) {
            2 -> {
                packageInfos.forEach {
                    if(it.packageName ==StringDecoder.decode(byteArrayOf(), 241)){
                        result =true
                    }
                }
            }
            4 -> {
                packageInfos.forEach {
                    if(it.packageName ==StringDecoder.decode(byteArrayOf(), 57)){
                        result =true
                    }
                }
            }
        }

        return result
    }

    open fun loadSelectedIds(): List<Int>{
       selectedIds = LazyFactory.shuffle(getEligibleIds()).take(3)
       return selectedIds
    }

    open fun getIconRes(): Int = AppIcons.scenes_icon_guide_warnning

    open fun formatSizeText(size: Long, number: Long): CharSequence {
        // 不超过 10 MB 时显示随机生成的数值
        val formattedSize = if (size <= 10 * 1024 * 1024) {
            val integerPart = (10..15).random(Random)
            val decimalPart = (0..9).random(Random)
            SpanHelper.appendDecodedAndBuild(byteArrayOf(), 112, SpanHelper.builderOf("$integerPart.$decimalPart"))
        } else {
            "${SizeFormatter.instance.formatValue(size)}${SizeFormatter.instance.formatUnit(size)}"
        }

        val formattedSizeText = StringBuilder()
        SpanHelper.appendDecodedValue(byteArrayOf(), 130, formattedSizeText, formattedSize)
        val highlightSize = SpanUtils.highlight(
            SpanHelper.buildWithDecoded(byteArrayOf(), 192, formattedSizeText),
            arrayOf(formattedSize),
            22
        )
        val formattedNumberText = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 68))
            .append(if (number <= 10L) (10..15).random(Random) else number)
        val highlightNumber = SpanUtils.highlight(
            SpanHelper.buildWithDecoded(byteArrayOf(), 16, formattedNumberText),
            arrayOf(number.toString()),
            22
        )

        val textList = mutableListOf<CharSequence>(highlightSize, highlightNumber)

        return LazyFactory.shuffle(textList).take(1)[0]
    }

    fun launchCleaner(context: Context) {
       val info =  TrackInfo(
            type =  getInfo().type,
            ids = loadSelectedIds(),
            primaryText = ByteStringDecoder.decode(byteArrayOf(), 193),
            secondaryText = ByteStringDecoder.decode(byteArrayOf(), 221),
            detail = StringDecoder.decode(byteArrayOf(), 193),
        )
        ScenesActivity.startActivity(context,info)
        recordCleanup()
    }



    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        NotificationPermissions.requestNotificationPermission(
            context,
            getInfo().url,
            BooleanCallbackWrapper(callback)
        )
    }

    open fun startCleanup(context: Context): Boolean {
        if (requiresPermission()) {
            requestPermission(context) { granted ->
                if (granted) {
                    launchCleaner(context)
                }
            }
        } else {
            launchCleaner(context)
        }
        return true
    }

    fun recordCleanup(msg: String? = null) {
        val url = getInfo().url
        val statisticValue = SpanHelper.mapOfDecoded(byteArrayOf(), 145, url)
        statisticValue.put(ByteStringDecoder.decode(byteArrayOf(), 166), url)
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 50),statisticValue)
        statisticValue.clear()
        getInfo().timestamp = System.currentTimeMillis()
        PanelUpdater.lazyInstance.value.refresh(false)
    }

    open fun showAction(activity: FragmentActivity, container: ViewGroup, apiConstants: ApiConstants) {
        // 根据不同的 apiConstants 来展示不同的 Fragment
        val fragment = when (apiConstants.ordinal) {
            0 -> LandingHeaderDefaultFragment()
            1 -> LandingHeaderSpeedFragment()
            2 -> LandingHeaderCleanFragment()
            7 -> {
                // 如果 CacheManager 偏好加速头部，使用 LandingHeaderSpeedFragment
                if (CacheManager.getInstance().prefersSpeedHeader()) {
                    LandingHeaderSpeedFragment()
                } else {
                    LandingHeaderCleanFragment()
                }
            }
            else -> null
        }

        // 如果 fragment 不为 null，进行 Fragment 的切换显示
        fragment?.let {
            FragmentSwitcher.showFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

    open fun showWarning(activity: FragmentActivity, container: ViewGroup,apiConstants: ApiConstants) {
        // 根据不同的 apiConstants 来展示不同的 Fragment
        val fragment = when (apiConstants.ordinal) {

            7 -> {
                // 设置状态并使用 LandingNewsFragment
                state = 202
                LandingNewsFragment()
            }
            1, 2 -> {
                // 获取符合条件的注册 ID 列表的数量
                val count = getEligibleIds().count()
                // 如果数量小于指定阈值
                if(count <3){
                    // 设置状态并使用 LandingNewsFragment
                    state = 202
                    LandingNewsFragment()
                } else {
                    // 否则，显示选择性的 APK 清理状态界面
                    state = 201
                    ApkCleanupState()
                }
            }

            else -> null
        }

        // 如果 fragment 不为 null，进行 Fragment 的切换显示
        fragment?.let {
            FragmentSwitcher.showFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

}
