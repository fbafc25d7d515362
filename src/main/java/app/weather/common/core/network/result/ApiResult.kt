package app.weather.common.core.network.result

/** The outcome of a weather call, as a flow emits it. */
sealed class ApiResult<out T> {

    /** The call failed: [message] for the user (empty when there is no network), the [error] if any. */
    data class ApiFailure(val message: String, val error: Throwable?) : ApiResult<Nothing>()
}
