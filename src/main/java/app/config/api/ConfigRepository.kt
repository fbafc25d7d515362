/*
 * Provides one process-wide repository that configures the shared ServiceBootstrap when it is
 * constructed and later builds a Retrofit client. The init block runs once, when instance is first
 * read. The api property is built only on its own first read, using the resolved base URL, a
 * custom call adapter and Gson conversion.
 */
package app.config.api

import adapter.call.core.impl.CallAdapterFactories
import app.net.http.client.config.factory.HttpConfig
import app.network.config.ServerSettings
import app.timesync.ServiceBootstrap
import app.timesync.client.EndpointClient
import app.timesync.endpoint.EndpointConfig
import app.timesync.registration.EndpointRegistration
import app.timesync.service.EndpointService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtime.core.config.defaults.CallAdapterConfig

class ConfigRepository {

    companion object {

        /**
         * SYNCHRONIZED lazy makes concurrent first callers get a single instance, so the bootstrap
         * setup runs at most once.
         */
        val instance: ConfigRepository by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                ConfigRepository()
            }
    }

    // Sets up the shared bootstrap: its endpoint and the components bound to that endpoint
    init {
        val bootstrap = ServiceBootstrap.init()
        // The endpoint is assigned first because the client, registration and service below each
        // read bootstrap.endpoint.
        bootstrap.endpoint = EndpointConfig(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 113),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 193)
        )
        bootstrap.client = EndpointClient(
            bootstrap.endpoint,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 78)
        )
        EndpointRegistration(
            bootstrap.endpoint,
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 165)
        )
        bootstrap.service = EndpointService(
            bootstrap.endpoint,
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 244)
        )
    }

    /**
     * This can only be read after construction, so the bootstrap set up in init already exists
     * when the client is built.
     */
    val api: Retrofit by lazy {
        val client = HttpConfig.createClient(true, false)

        Retrofit.Builder()
            .baseUrl(ServerSettings.resolve(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 201)))
            .client(client)
            .addCallAdapterFactory(CallAdapterFactories.create(CallAdapterConfig.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
