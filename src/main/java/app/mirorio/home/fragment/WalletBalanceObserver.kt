package app.mirorio.home.fragment

import androidx.lifecycle.Observer
import app.page.viewmodel.PageViewModel
import app.scratch.ui.binding.ScratchBindingBase
import com.toolkit.core.text.number.parse.NumberParser
import app.toolbar.CommonToolbar

class WalletBalanceObserver<T>(
    private val owner: WalletBalanceLoader,
) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as PageViewModel
        if (result.isSuccess()) {
            val toolbar: CommonToolbar = (owner.fragment.binding as ScratchBindingBase).commonToolbar
            val s = result.data
            val floatValue: Float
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
