package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.logging.AppLogger
import app.config.store.AppBootstrap
import app.sdk.page.SourceObservable
import app.core.base.ui.tabs.item.PageItem
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class MessageCard : PageItem() {

    override fun getTitle(): String = OOOO0o.oO00oOO0(byteArrayOf(), 72)

    override fun getIconRes(): Int = R.drawable.mjw

    override fun getType(): Int = 1300

    override fun getExtra(): Fragment? = null

    override fun isAvailable(): Boolean = !AppBootstrap.isSdkReady()

    override fun getDataSource(): Observable<Fragment> {
        return SourceObservable(type = StringDecoder.decode(byteArrayOf(), 71))
    }

    override fun onClick() {
        AppLogger.Companion.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 127))
    }
}
