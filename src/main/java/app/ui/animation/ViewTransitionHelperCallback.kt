package app.ui.animation

import androidx.lifecycle.MutableLiveData

/** Callback handed to the animation controllers; it ignores its argument */
val ViewTransitionHelperCallback = { scope: MutableLiveData<*> ->
}
