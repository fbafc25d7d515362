package lib.scope

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A screen's observable value (a MutableLiveData); the view models set it from their IO tasks too. */
class CountdownScope<T> : MutableLiveData<T>() {

    /** On the main thread the value is set at once; from another thread it is posted to it. */
    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
