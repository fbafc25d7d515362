package app.weather.common.core.data.state

/** A value handed on once (an event), or a failure with its message. */
sealed class Resource<T> {

    class Event<T>(@JvmField val data: T) : Resource<T>()

    class ErrorEvent<T>(@JvmField val message: String, @JvmField val data: T?) : Resource<T>()
}
