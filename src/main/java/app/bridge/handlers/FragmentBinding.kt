package app.bridge.handlers

import androidx.lifecycle.MutableLiveData
import app.weather.city.ip.model.remote.dto.CityInfo
import app.weather.common.core.data.state.Resource

/** Holds the bus on which CityInfoHandler posts the looked-up city. */
object FragmentBinding {

    @JvmField
    val cityInfoBus = MutableLiveData<Resource<CityInfo>>()
}
