package adapter.call.core.impl

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.CallAdapter
import runtime.core.config.defaults.CallAdapterConfig

/** The call adapter of the config API: Deferred results for coroutines. */
object CallAdapterFactories {
    fun create(config: CallAdapterConfig): CallAdapter.Factory = CoroutineCallAdapterFactory()
}
