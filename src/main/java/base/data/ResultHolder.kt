package base.data

import androidx.lifecycle.MutableLiveData

/** A live value that its owner sets on the main thread ([set]) or from any thread ([post]). */
open class ResultHolder<T> : MutableLiveData<T>() {

    fun set(value: T) = setValue(value)

    fun post(value: T) = postValue(value)
}
