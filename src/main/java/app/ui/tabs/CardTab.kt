/*
 * Adapts a card to the home screen's PageItem tab. Each overridden member is read from the wrapped
 * card at the moment it is asked, with nothing cached, so a later change in the card shows in the
 * tab.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import app.core.base.ui.tabs.item.PageItem as CardItem

/** A feed card ([CardItem]) as a tab of the home screen. */
class CardTab(val card: CardItem) : PageItem() {
    override val type: Int get() = card.getType()
    override val title: String get() = card.getTitle()
    override val iconRes: Int get() = card.getIconRes()
    override val payload: Fragment? get() = card.getExtra()
    /**
     * A hidden card gives a disabled tab.
     */
    override val isEnabled: Boolean get() = !card.isHidden()
    override fun isAvailable(): Boolean = card.isAvailable()
    override fun createProvider(): Observable<Fragment> = card.getDataSource()
    override fun track() = card.onClick()
}
