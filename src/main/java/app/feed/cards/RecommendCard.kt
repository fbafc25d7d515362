package app.feed.cards

import android.tkctsknn.xtctsalloy.R
import app.logging.AppLogger
import app.sdk.page.SourceObservable
import app.core.base.ui.tabs.item.PageItem
import app.cache.store.PageStore
import app.text.StringDecoder
import oo0OOoOO.OOOO0o.OOOO0o.o0oo00Oo.o000Oo0O_2
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class RecommendCard : PageItem() {

    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 204)

    override fun getIconRes(): Int = R.drawable.gw7

    override fun getType(): Int = 100

    override fun getExtra(): O00O0O_2? = null

    override fun isHidden(): Boolean {
        val currentCount = PageStore.holder().getSizeForType(getType())
        return currentCount !in listOf<Int>()
    }

    override fun getDataSource(): o000Oo0O_2<O00O0O_2> {
        return SourceObservable(type = OOOO0o.oO00oOO0(byteArrayOf(), 156))
    }

    override fun onClick() {
        AppLogger.Companion.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 65))
    }
}
