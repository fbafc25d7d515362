package app.cache2

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scope by lazy { MainScope() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T) = scope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
