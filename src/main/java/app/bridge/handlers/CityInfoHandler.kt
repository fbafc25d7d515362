/*
 * Wraps each received CityInfo in a Resource.Event and posts it to the shared cityInfoBus.
 */
package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.CityInfo
import app.weather.common.core.data.state.Resource

object CityInfoHandler : (CityInfo) -> Unit {
    override fun invoke(cityInfo: CityInfo) {
        FragmentBinding.cityInfoBus.postValue(Resource.Event(cityInfo))
    }
}
