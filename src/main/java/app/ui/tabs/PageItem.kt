package app.ui.tabs

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * A tab of the home screen: its type, title and icon, a ready page ([payload]) or a provider
 * that makes its page, and what a tap on it records ([track]).
 */
abstract class PageItem {
    abstract val type: Int
    abstract val title: String
    abstract val iconRes: Int
    abstract val payload: Fragment?

    /** The icon and title under the names the tab's view factory (app.badge.view.ComponentFactory) reads. */
    val mResId: Int get() = iconRes
    val mName: String get() = title

    /** False when the tab is switched off. */
    open val isEnabled: Boolean get() = true

    /** False when the tab cannot be shown now. */
    open fun isAvailable(): Boolean = true

    /** Makes the tab's page. */
    abstract fun createProvider(): Observable<Fragment>

    /** Records that the tab was chosen. */
    abstract fun track()
}
