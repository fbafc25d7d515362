package app.info.impl

import androidx.lifecycle.MutableLiveData

/** The obfuscated LiveData call of the app info: posts the value. */
internal fun <T> MutableLiveData<T>.o0OO00oO(value: T) = postValue(value)
