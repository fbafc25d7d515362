package app.cache.storage

import io.reactivex.rxjava3.functions.Consumer

/**
 * 把请求结果转交给回调函数
 */
class ResultConsumer<T>(private val function: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(succeed: Boolean) {
        function(succeed)
    }
}
