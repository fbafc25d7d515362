package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.logging.AppLogger
import app.sdk.page.SourceObservable
import app.core.base.ui.tabs.item.PageItem
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class NewsCard : PageItem() {

    override fun getTitle(): String = OOOO0o.oO00oOO0(byteArrayOf(), 32)

    override fun getIconRes(): Int = R.drawable.fnt

    override fun getType(): Int = 601

    override fun getExtra(): Fragment? = null

    override fun getDataSource(): Observable<Fragment> {
        return SourceObservable(type = OOOO0o.oO00oOO0(byteArrayOf(), 204))
    }

    override fun onClick() {
        AppLogger.Companion.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 118))
    }
}
