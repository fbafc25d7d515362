/*
 * Resets the page view model after a failed load: a default CacheConfig becomes state, its size
 * and enabled flag go to currentPage and loading, and messages gets text ending in currentPage
 * before the error message is logged.
 */
package app.page.viewmodel

import app.util.ByteStringDecoder
import cache.config.CacheConfig
import io.reactivex.rxjava3.functions.Consumer
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class FailureHandler<T>(private val viewModel: PageViewModel) : Consumer<T> {

    override fun accept(param: T) {
        // Any item that is not a Throwable fails this cast with ClassCastException.
        val error = param as Throwable
        with(viewModel) {
            state = CacheConfig()
            currentPage = state.size
            loading.setValue(state.enabled)
            messages.setValue("${OOOO0o.oO00oOO0(byteArrayOf(), 118)}$currentPage")

            logger.e("${ByteStringDecoder.decode(byteArrayOf(), 136)}${error.message}")
        }
    }

}
