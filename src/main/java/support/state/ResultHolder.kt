package support.state

import androidx.lifecycle.MutableLiveData

/**
 * A value that one thread sets and others read (AppConfig's ready state); [post] also hands it
 * to the holder's observers (the platform's match state that SdkImpl.checkReady returns).
 */
class ResultHolder<T>(@Volatile private var current: T) : MutableLiveData<T>() {

    @Suppress("UNCHECKED_CAST")
    constructor() : this(null as T)

    fun get(): T = current

    fun set(value: T) {
        current = value
    }

    /** [set] under the name the ad views' activity tracker calls. */
    fun update(value: T) = set(value)

    fun post(value: T) {
        set(value)
        postValue(value)
    }
}
