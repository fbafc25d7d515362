/*
 * Lifecycle observer that pushes the gold value of a successful result to the toolbar's wallet
 * balance. Failed results leave the toolbar unchanged.
 */
package app.mirorio.home.fragment

import androidx.lifecycle.Observer
import app.ui.animation.controller.AnimationOverlay
import app.scratch.ui.binding.ScratchBindingBase
import com.toolkit.core.text.number.parse.NumberParser
import app.toolbar.CommonToolbar

class WalletBalanceObserver<T>(
    private val owner: ScratchHomeFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        // Every emitted value must be an AnimationOverlay, because any other type makes this cast
        // throw ClassCastException.
        val result = value as AnimationOverlay
        if (result.isSuccess()) {
            val toolbar: CommonToolbar = (owner.binding as ScratchBindingBase).toolbarBinding
            val s = result.gold
            val floatValue: Float
            // A null gold string, or a null parse result, shows as 0.0.
            val f: Float? = if (s != null) NumberParser.toFloatOrNull(s) else null
            if (f != null) {
                floatValue = f
            } else {
                floatValue = 0.0f
            }
            toolbar.setWalletBalance(floatValue)
        }
    }
}
