/*
 * Serves as an RxJava mapping function that turns a JSON string into a CityInfo through
 * OOOO0o.o00oo0o0.
 */
package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.CityInfo
import io.reactivex.rxjava3.functions.Function
import oooO0o0O.OOOO0o.OOOO0o.OOOO0o

object JsonDecoder : Function<String, CityInfo> {
    override fun apply(json: String): CityInfo =
        OOOO0o.o00oo0o0(json, CityInfo::class.java)
}
