package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.core.di.AppComponentHolder
import app.common.framework.support.util.FileUtils
import app.logging.AppLogger
import app.config.store.ReportThrottle
import app.config.store.AppBootstrap
import app.sdk.page.SourceObservable
import app.ui.tabs.TabHelper
import app.core.base.ui.tabs.item.PageItem
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

open class ShowcaseCard : PageItem() {

    override fun getTitle(): String = OOOO0o.oO00oOO0(byteArrayOf(), 159)

    override fun getIconRes(): Int = R.drawable.hks

    override fun getType(): Int = 4

    override fun getExtra(): Fragment? = null

    override fun isHidden(): Boolean = false

    override fun isAvailable(): Boolean {
        var available = false
        if (AppBootstrap.isSdkReady()) {
            FileUtils.DownloadDelegate
                .tag(StringDecoder.decode(byteArrayOf(), 27))
                .write(OOOO0o.oO00oOO0(byteArrayOf(), 117))
        } else {
            val appComponent = AppComponentHolder.baseAppComponent
            if (ReportThrottle.isSupportedDevice(appComponent.context())) {
                ReportThrottle.reportShown(2)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 12))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 202).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ReportThrottle.isFeatureEnabled()) {
                ReportThrottle.reportDismissed(2)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 237))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 255).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ReportThrottle.isMainProcess()) {
                ReportThrottle.logStatus(2)
                val builder = StringBuilder()
                    .append(OOOO0o.oO00oOO0(byteArrayOf(), 185))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 75).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else {
                val item = TabHelper.findItemByType(OOOO0o.oO00oOO0(byteArrayOf(), 154))
                available = item != null
            }
        }
        return available
    }

    override fun getDataSource(): Observable<Fragment> {
        return SourceObservable(
            type = StringDecoder.decode(byteArrayOf(), 56)
        )
    }

    override fun onClick() {
        AppLogger.Companion.logEvent(StringDecoder.decode(byteArrayOf(), 159))
    }
}
