/*
 * A click callback that closes the held fragment's ad whenever any view is clicked.
 */
package app.ad.plaque.ui

import android.view.View

class ViewClickHandler(
    @JvmField val fragment: PlaqueAdFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        PlaqueAdFragment.Companion.mode
        fragment.closeAd()
    }
}
