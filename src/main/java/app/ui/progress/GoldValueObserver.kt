/*
 * Shows the gold amount of each successful GoldResult in the view held by its action; unsuccessful
 * results leave the text unchanged.
 */
package app.ui.progress

import androidx.lifecycle.Observer
import app.ui.data.gold.GoldResult

/**
 * 泛型：观察 liveData 值的变化
 */
class GoldValueObserver<T>(val action: GoldObserveAction) : Observer<T> {

    override fun onChanged(t: T) {
        val second = t as GoldResult
        if (second.isSuccess()) {
            action.viewModel.myselfGold.text =
                second.gold.toString()
        }
    }
}
