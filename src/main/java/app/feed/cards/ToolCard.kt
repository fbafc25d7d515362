package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.core.di.AppComponentHolder
import app.common.framework.support.util.FileUtils
import app.config.store.ReportThrottle
import app.config.store.AppBootstrap
import app.sdk.page.SourceObservable
import app.ui.tabs.TabHelper
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ToolCard : ConditionalTile() {

    override fun getType(): Int = 801

    override fun getIconRes(): Int = R.drawable.xjd

    override fun isAvailable(): Boolean {
        if (AppBootstrap.isSdkReady()) {
            FileUtils.DownloadDelegate
                .tag(StringDecoder.decode(byteArrayOf(), 230))
                .write(OOOO0o.oO00oOO0(byteArrayOf(), 252))
            return false
        }

        val appComponent = AppComponentHolder.baseAppComponent
        return when {
            ReportThrottle.isSupportedDevice(appComponent.context()) -> {
                ReportThrottle.reportShown(5)
                val builder = StringBuilder()
                    .append(OOOO0o.oO00oOO0(byteArrayOf(), 13))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 202).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                false
            }
            ReportThrottle.isFeatureEnabled() -> {
                ReportThrottle.reportDismissed(5)
                val builder = StringBuilder()
                    .append(OOOO0o.oO00oOO0(byteArrayOf(), 245))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 255).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                false
            }
            ReportThrottle.isMainProcess() -> {
                ReportThrottle.logStatus(5)
                val builder = StringBuilder()
                    .append(OOOO0o.oO00oOO0(byteArrayOf(), 179))
                val bs = byteArrayOf()
                // Undo the chained XOR encoding of the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 75).toByte()
                FileUtils.DownloadDelegate.log(builder.append(String(bs, Charsets.UTF_8)).toString())
                false
            }
            else -> {
                val item = TabHelper.findItemByType(OOOO0o.oO00oOO0(byteArrayOf(), 169))
                item != null
            }
        }
    }

    override fun getDataSource(): Observable<Fragment> {
        return SourceObservable(type = StringDecoder.decode(byteArrayOf(), 250))
    }
}
