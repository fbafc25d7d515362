package app.cache.factory

import android.view.View
import app.runtime.logic.BooleanCheck
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val owner: ScenesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (BooleanCheck.evaluate(byteArrayOf(), 159, ((value) as Boolean))) {
            owner.binding.oooOo00.oooOo00.visibility = View.VISIBLE
        } else {
            if (owner.binding.oooOo00.oooOo00.visibility == View.VISIBLE) {
                owner.binding.oooOo00.o0OO00oO.visibility = View.INVISIBLE
            }
        }
    }
}
