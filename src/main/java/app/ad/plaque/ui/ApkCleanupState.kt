package app.ad.plaque.ui

import androidx.lifecycle.ViewModel
import app.request.model.RequestParams

/** The unlock and scene pages' view model, which [UnlockViewModelFactory] makes: the page's request. */
class ApkCleanupState : ViewModel() {
    private var state: RequestParams? = null

    fun setState(params: RequestParams) {
        state = params
    }

    fun getState(): RequestParams = state!!
}
