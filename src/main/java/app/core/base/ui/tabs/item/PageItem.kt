package app.core.base.ui.tabs.item

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * A home-screen tab in the form the feed's cards (app.feed.cards' MessageCard, NewsCard, PromoCard)
 * give it: getters for its title, icon, type and ready page ([getExtra]), the page's source, and
 * what a tap records ([onClick]). The home screen shows it through app.ui.tabs.CardTab.
 */
abstract class PageItem {
    abstract fun getTitle(): String
    abstract fun getIconRes(): Int
    abstract fun getType(): Int
    abstract fun getExtra(): Fragment?

    /** False when the tab cannot be shown now. */
    open fun isAvailable(): Boolean = true

    /** True when the tab is switched off. */
    open fun isHidden(): Boolean = false

    abstract fun getDataSource(): Observable<Fragment>
    abstract fun onClick()
}
