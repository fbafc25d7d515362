package app.cache.factory

import android.view.View
import app.runtime.logic.BooleanCheck
import ooOOOOo0.oO0OoOo0.o0OOooO

class VisibilityObserver<T>(@JvmField val owner: ScenesFragment) : o0OOooO<T> {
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
