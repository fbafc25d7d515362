package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.logging.AppLogger
import app.sdk.page.SourceObservable
import app.core.base.ui.tabs.item.PageItem
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PromoCard : PageItem() {

    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 41)

    override fun getIconRes(): Int = R.drawable.cae

    override fun getType(): Int = 700

    override fun getExtra(): Fragment? = null

    override fun isHidden(): Boolean = false

    override fun getDataSource(): Observable<Fragment> {
        return SourceObservable(type = OOOO0o.oO00oOO0(byteArrayOf(), 217))
    }

    override fun onClick() {
        AppLogger.Companion.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 179))
    }
}
