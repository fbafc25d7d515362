package app.ui.animation.controller

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under the obfuscated name ObjectAnimatorController calls. */
fun <T> MutableLiveData<T>.o0OO00oO(value: T?) {
    setValue(value)
}
