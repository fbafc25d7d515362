/*
 * Feeds load-state changes into the loading dialog. While loading, it shows the data as a whole
 * percentage on the label and bar; when finished, it marks the result ready and completes loading.
 */
package app.photo.loading.dialog

import androidx.lifecycle.Observer
import app.common.data.state.LoadState

class ProgressObserver<T>(private val owner: PhotoMagicLoadingDialog) : Observer<T> {
    override fun onChanged(t: T) {
        t as LoadState

        if (t.isLoading()) {
            t.data?.let { value ->
                try {
                    // Going through Float truncates, so 42.7 becomes 42; if conversion throws, the
                    // message is logged and the bar falls back to 10.
                    val progress = value.toFloat().toInt()
                    owner.binding.scanProgressState.text = "$progress%"
                    owner.binding.scanProgress.progress = progress
                } catch (exception: Exception) {
                    PhotoMagicLoadingDialog.tracker
                        .logEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 119) + exception.message)
                    owner.binding.scanProgress.progress = 10
                }
            }
        } else if (t.isFinished()) {
            owner.resultReady = true
            owner.completeLoading()
        }
    }
}
