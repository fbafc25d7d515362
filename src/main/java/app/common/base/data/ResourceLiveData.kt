package app.common.base.data

import androidx.lifecycle.MutableLiveData

/** A LiveData of a [Resource]. */
open class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
