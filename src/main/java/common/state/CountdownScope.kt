package common.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A start's outcome that screens observe (a MutableLiveData): null until it is known. */
class CountdownScope<T> : MutableLiveData<T>() {

    /** The outcome, or null while the start has not answered. */
    fun isReady(): T? = value

    /** Sets the outcome; from another thread it is posted to the main thread. */
    fun setInitialized(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
