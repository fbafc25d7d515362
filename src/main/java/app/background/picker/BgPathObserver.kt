/*
 * Reacts to each new path string by launching a coroutine that runs ImageLoadContinuation with
 * this observer and that value.
 */
package app.background.picker

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity
import app.common.coroutine.CoroutineUtils

class BgPathObserver(val activity: BackgroundEditActivity): Observer<String> {
    override fun onChanged(value: String) {
        CoroutineUtils.launch(
            CoroutineUtils.scope(), null, null,
            ImageLoadContinuation(this, value, null), 3, null
        )
    }
}
