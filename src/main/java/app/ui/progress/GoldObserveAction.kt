/*
 * Invoking this with a gold LiveData attaches a GoldValueObserver, which writes each successful
 * result's gold value into the stored view.
 */
package app.ui.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.data.gold.GoldResult
import kotlin.jvm.internal.Lambda
import widget.gold.MySelfGoldView

class GoldObserveAction(
    val liveData: LifecycleOwner,
    val viewModel: MySelfGoldView,
    increValue: Float
) : Lambda<Unit>(1), Function1<MutableLiveData<GoldResult>, Unit> {
    override fun invoke(goldData: MutableLiveData<GoldResult>) {
        // Observation follows the owner's lifecycle, and the observer reaches the view through
        // this action.
        goldData.observe(liveData, GoldValueObserver(this))
    }
}
