/*
 * Copies a loaded CacheConfig into the page view model: it becomes state, its size becomes
 * currentPage, its enabled flag goes to loading, and messages gets text ending in currentPage.
 */
package app.page.viewmodel

import app.util.ByteStringDecoder
import cache.config.CacheConfig
import io.reactivex.rxjava3.functions.Consumer

class LoadSuccessHandler<T>(private val viewModel: PageViewModel) : Consumer<T> {

    override fun accept(param: T) {
        val result = param as CacheConfig?
        if (result != null) {
            with(viewModel) {
                state = result
                currentPage = result.size
                loading.setValue(result.enabled)
                messages.setValue("${ByteStringDecoder.decode(byteArrayOf(), 34)}$currentPage")
            }
        } else {
            with(viewModel) {
                state = CacheConfig()
                currentPage = state.size
                loading.setValue(state.enabled)
                messages.setValue("${ByteStringDecoder.decode(byteArrayOf(), 228)}$currentPage")
            }
        }
    }

}
