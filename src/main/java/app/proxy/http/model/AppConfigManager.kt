package app.proxy.http.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.alert.dialog.ResultObserver
import app.config.store.model.ActionRecord
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.lifecycle.support.LogHelper
import app.network.api.CommonParams
import app.network.api.VersionApi
import app.network.client.ApiClientFactory
import app.network.config.ServerSettings
import app.network.interceptor2.InterceptorInstaller
import app.network.model.ApiResponse

/**
 * Fetches the app config, the active flags and the config versions from the app's server
 * ([VersionApi] through ApiClientFactory, with the response interceptor), with the signed common
 * parameters; keeps the last answers and applies the config ([RemoteConfig]). Each fetched
 * version that differs from the kept answer's has its part fetched again (ContentType.refreshIfStale).
 */
class AppConfigManager(private val api: Lazy<VersionApi>) {

    @Volatile
    private var configResponse: ApiResponse<ConfigPayload>? = null

    @Volatile
    private var activeResponse: ApiResponse<ActionRecord>? = null

    fun getConfigResponse(): ApiResponse<ConfigPayload>? = configResponse

    /** The app config each time it is fetched (the mine page builds its menu from it). */
    val configData = MutableLiveData<ConfigPayload>()

    /** Each fetched config answer; ResultObserver applies it (the news' ad rows and font, the content check). */
    val configFlow = ConfigFlow()

    /** The config answers; [subscribe] hands each answer to an observer of any answer (the platform's start). */
    class ConfigFlow : MutableLiveData<ApiResponse<ConfigPayload?>?>() {
        fun subscribe(observer: Observer<ApiResponse<*>>) {
            Handler(Looper.getMainLooper()).post { observeForever { it?.let(observer::onChanged) } }
        }
    }

    init {
        Handler(Looper.getMainLooper()).post { configFlow.observeForever(ResultObserver<Any?>(this)) }
    }

    /** The config of the kept answer. */
    fun currentConfig(): ConfigPayload? = configResponse?.getData()

    /** The kept answer of the active-flags fetch ([requestAutoConfig]). */
    fun getVersionsResponse(): ApiResponse<ActionRecord>? = activeResponse

    /** [getVersionsResponse] under the name that ActionViewModel uses. */
    fun getConfigState(): ApiResponse<ActionRecord>? = getVersionsResponse()

    /** The active flags of the kept answer. */
    fun getCurrentConfig(): ActionRecord? = activeResponse?.getData()

    suspend fun requestAppConfig(): Boolean {
        val response = fetch("appCfg") { api.value.getAppConfig(signedParams()).await() } ?: return false
        configResponse = response
        response.getData()?.let { RemoteConfig.config = it; configData.postValue(it) }
        @Suppress("UNCHECKED_CAST")
        configFlow.postValue(response as ApiResponse<ConfigPayload?>)
        return true
    }

    suspend fun requestAutoConfig(retry: Boolean): Boolean {
        val response = fetch("atActive retry=$retry") { api.value.getAtActive(signedParams()).await() } ?: return false
        activeResponse = response
        return true
    }

    suspend fun requestAppVersions(): Boolean {
        val response = fetch("versions") { api.value.getAppVersions(signedParams()).await() } ?: return false
        response.getData()?.forEach { it.refreshIfStale() }
        return true
    }

    private fun signedParams(): String = CommonParams.signParams(CommonParams.buildCommonParams())

    private suspend fun <T> fetch(name: String, call: suspend () -> ApiResponse<T>): ApiResponse<T>? {
        val response = try {
            call()
        } catch (e: Exception) {
            LogHelper.logWarning(TAG, "$name failed: $e")
            return null
        }
        if (!response.isSuccess()) LogHelper.logWarning(TAG, "$name answered $response")
        return if (response.isSuccess()) response else null
    }

    companion object {
        private const val TAG = "AppConfigManager"

        private val shared: AppConfigManager by lazy {
            AppConfigManager(lazy { ApiClientFactory.createService(ServerSettings.baseUrl, VersionApi::class.java, InterceptorInstaller) })
        }

        @JvmStatic
        fun getInstance(): AppConfigManager = shared

        /** The manager whose kept active flags (the auto config) the mine page's actions check. */
        @JvmStatic
        fun getAutoConfigFlow(): AppConfigManager = shared
    }
}
