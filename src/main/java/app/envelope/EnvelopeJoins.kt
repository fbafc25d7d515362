package app.envelope

import androidx.lifecycle.MutableLiveData

/** Sends [value] to the event's observers (the screen's finish event). */
fun MutableLiveData<Boolean>.trigger(value: Boolean) = setValue(value)
