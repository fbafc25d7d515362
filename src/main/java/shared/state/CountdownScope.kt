package shared.state

import androidx.lifecycle.MutableLiveData

/**
 * A value that its observers follow (a MutableLiveData, empty or with a first value).
 */
class CountdownScope<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
