package app.photo.loading.dialog

import androidx.lifecycle.Observer
import app.common.data.state.LoadState

class ProgressObserver<T>(private val owner: PhotoMagicLoadingDialog) : Observer<T> {
    override fun onChanged(t: T) {
        t as LoadState

        if (t.isLoading()) {
            t.data?.let { value ->
                try {
                    val progress = value.toFloat().toInt()
                    PhotoMagicLoadingDialog.binding(owner).percentText.text = "$progress%"
                    PhotoMagicLoadingDialog.binding(owner).progressBar.progress = progress
                } catch (exception: Exception) {
                    PhotoMagicLoadingDialog.companion.createTracker(PhotoMagicLoadingDialog.TAG)
                        .logEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 119) + exception.message)
                    PhotoMagicLoadingDialog.binding(owner).progressBar.progress = 10
                }
            }
        } else if (t.isFinished()) {
            owner.loadingFinished = true
            PhotoMagicLoadingDialog.completeLoading(owner)
        }
    }
}
