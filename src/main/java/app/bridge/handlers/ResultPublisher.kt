package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.ResponseData
import app.weather.common.core.data.state.Resource
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00OoOo0_2

object ResultPublisher : o00OoOo0_2<ResponseData> {
    override fun accept(result: ResponseData) {
        // Posts to the same resultBus that ErrorEvents starts with an ErrorEvent.
        ErrorEvents.resultBus.o0OO00oO(Resource.Event(result))
    }
}
