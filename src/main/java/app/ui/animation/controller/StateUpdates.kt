package app.ui.animation.controller

import androidx.lifecycle.MutableLiveData

/** ObjectAnimatorController's name for setting a controller's state (the listener runs on the main thread). */
fun <T> MutableLiveData<T>.o0OO00oO(value: T?) {
    this.value = value
}
