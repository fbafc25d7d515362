/*
 * Holds resultBus, a shared LiveData that starts as an error event with message "error" and no
 * data, until ResultPublisher posts a result.
 */
package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.ResponseData
import app.weather.common.core.data.state.Resource
import androidx.lifecycle.MutableLiveData

object ErrorEvents {

    init {
        // These holders are created but never kept.
        MutableLiveData<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
        MutableLiveData<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
        MutableLiveData<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
    }

    @JvmField
    val resultBus = MutableLiveData<Resource<ResponseData>>(Resource.ErrorEvent("error", null))

}
