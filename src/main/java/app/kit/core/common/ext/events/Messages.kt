package app.kit.core.common.ext.events

import androidx.lifecycle.MutableLiveData
import app.base.fragment.ActionState
import app.base.fragment.MessageEvent

/** Posts [message] to show through [event] (a view model's messageEvent()). */
fun postMessage(event: MutableLiveData<ActionState>, message: String) {
    event.postValue(MessageEvent(message))
}
