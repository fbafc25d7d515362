/*
 * Publishes each ResponseData it consumes on ErrorEvents.resultBus as a Resource.Event, replacing
 * the starting error value.
 */
package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.ResponseData
import app.weather.common.core.data.state.Resource
import io.reactivex.rxjava3.functions.Consumer

object ResultPublisher : Consumer<ResponseData> {
    override fun accept(result: ResponseData) {
        // LiveData.setValue must be called on the main thread.
        ErrorEvents.resultBus.setValue(Resource.Event(result))
    }
}
