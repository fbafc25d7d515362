package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.ResponseData
import app.weather.common.core.data.state.Resource
import ooOOOOo0.oO0OoOo0.ooo00000

object ErrorEvents {

    init {
        // These holders are created but never kept.
        ooo00000<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
        ooo00000<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
        ooo00000<Resource<ResponseData>>(Resource.ErrorEvent("error", null))
    }

    @JvmField
    val resultBus = ooo00000<Resource<ResponseData>>(Resource.ErrorEvent("error", null))

}
