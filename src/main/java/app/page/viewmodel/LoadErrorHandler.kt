/*
 * Logs the message of each error it receives behind a fixed prefix and changes no view model
 * state.
 */
package app.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class LoadErrorHandler<T>(private val viewModel: PageViewModel) : Consumer<T> {

    override fun accept(param: T) {
        val error = param as Throwable
        viewModel.logger.e("${OOOO0o.oO00oOO0(byteArrayOf(), 158)}${error.message}")
    }

}
