/*
 * Observer that switches promo views in a ScenesFragment's binding according to a Boolean value.
 */
package app.cache.factory

import android.view.View
import app.runtime.logic.BooleanCheck
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val owner: ScenesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value is cast to Boolean, so any other type throws ClassCastException; the divider
        // is hidden only while the text is visible.
        if (BooleanCheck.evaluate(byteArrayOf(), 159, ((value) as Boolean))) {
            owner.binding.promoBinding.promoText.visibility = View.VISIBLE
        } else {
            if (owner.binding.promoBinding.promoText.visibility == View.VISIBLE) {
                owner.binding.promoBinding.promoDivider.visibility = View.INVISIBLE
            }
        }
    }
}
