package lib.scope

import androidx.lifecycle.MutableLiveData

/** A screen's observable value (a MutableLiveData). */
class CountdownScope<T> : MutableLiveData<T>()
