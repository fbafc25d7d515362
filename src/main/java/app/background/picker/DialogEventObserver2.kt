/*
 * Handles request-state updates and acts only on errors. It logs the error message, closes the
 * host's edit dialog, and shows an error dialog whose results go to an ErrorDialogResultHandler
 * built around this observer. Any other state is ignored.
 */
package app.background.picker

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity
import app.cache.storage.LogStore
import app.network.state.RequestError
import app.network.state.RequestState
import app.text.StringDecoder
import app.ui.dialog.ChangeBgErrorDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class DialogEventObserver2<T>(val host: BackgroundEditActivity): Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a RequestState makes this cast throw ClassCastException.
        val state = value as RequestState
        when (state) {
            is RequestError -> {
                LogStore.getInstance().append(OOOO0o.oO00oOO0(byteArrayOf(), 232) + state.message)
                host.editDialog.dismiss()
                ChangeBgErrorDialog().showForResult(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 63))
                    .subscribeBy(onNext = ErrorDialogResultHandler(this))
            }
        }
    }
}
