/*
 * Turns a JSON string into a CityInfo through the shared Gson instance, as an RxJava Function.
 */
package app.bridge.handlers

import app.util.json.JsonUtils
import app.weather.city.ip.model.remote.dto.CityInfo
import io.reactivex.rxjava3.functions.Function

object JsonDecoder : Function<String, CityInfo> {
    /**
     * Malformed JSON makes Gson throw, which an RxJava map step reports as an error.
     */
    override fun apply(json: String): CityInfo =
        JsonUtils.getGson().fromJson(json, CityInfo::class.java)
}
